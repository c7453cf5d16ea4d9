// Stand-in for the mediation host's own API (the program that loads this plug-in): the settings it hands to a source.
package com.zero.common.bean;

import android.os.Handler;

public class AdSourceConfig {
    public static Handler handler;
    public boolean testDevice;
}
