// Stand-in for the mediation host's own API (the program that loads this plug-in): only the type is used here.
package com.zero.common.bean;

public class TrackInfor {
}
