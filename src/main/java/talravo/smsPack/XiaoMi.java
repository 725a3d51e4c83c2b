/*
 * Hands SDKHelper's app id and key to MimoSdk.init in one call.
 */
package talravo.smsPack;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.MimoSdk;

/**
 * Starts Xiaomi's MiMo ad SDK, which Native_3 loads its ads through.
 */
public class XiaoMi {

	public static void XiaoMiInit(Activity act) {
		MimoSdk.init(act, SDKHelper.SP_APP_ID, SDKHelper.Xiaomi_APP_KEY);
	}
}
