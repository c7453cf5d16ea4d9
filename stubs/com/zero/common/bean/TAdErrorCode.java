// Stand-in for the mediation host's own API (the program that loads this plug-in): a failure's code and message.
package com.zero.common.bean;

public class TAdErrorCode {
    public static final TAdErrorCode ACTIVITY_CONTEXT_ERROR = new TAdErrorCode(100, "an activity context is required");

    public final int code;
    public final String message;

    public TAdErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
