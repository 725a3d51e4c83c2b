package com.miui.zeus.mimo.sdk;

import android.content.Context;

/**
 * Stand-in for the MiMo ad SDK's start-up (an ad service, not rebuilt): remembers the app id, and
 * its ad workers fail while none is set.
 */
public class MimoSdk {

	public static String appId = null;

	public static void init(Context context, String appId, String appKey) {
		MimoSdk.appId = appId;
	}
}
