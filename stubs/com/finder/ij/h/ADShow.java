package com.finder.ij.h;

/**
 * Stand-in for the finder splash ad SDK's settings: the debug flag makes its splash log.
 */
public class ADShow {

	public static boolean debug = false;

	public static void setDebug(boolean debug) {
		ADShow.debug = debug;
	}
}
