/*
 * Holds the channel's ad ids, keys and the shared resource table, and connects the ad classes to
 * one activity. init passes the activity and table to FileDown and XiaoMi. SDK_init then sets up
 * the interstitial/banner class and the rewarded video, and SDK_native picks one of three native
 * classes by type. spInters and spNative share the mSleeep flag, so after either shows an ad, both
 * refuse for 60 seconds and show a toast instead.
 */
package talravo.smsPack;

import android.app.Activity;
import android.widget.Toast;

import cool.uuu.R;

import java.util.Timer;
import java.util.TimerTask;

public class SDKHelper {

	static Activity instance = null;
	public static String SP_NAME = "xiaomi";//此处填写所申请的孵化器渠道名称


	public static String Xiaomi_APP_KEY ="YOUR_XIAOMI_APP_KEY";//小米联盟申请的APP KEY

	// 插屏
	public static String SP_Inter_ID = "0";// 申请的插屏ID

	public static String SP_Vidio_ID = "0";// 申请的激励视频ID

	// 闪屏
	public static String SP_Splash_ID = "0";

	// 原生
	public static String[] SP_Native_ID = new String[3];// 申请的原生ID

	// banner
	public static String SP_Banner_ID = "0";// 申请的BannerID


	public static String OPEN_App_ID = "0";


	//---------以下无需修改------------
	public static boolean mSleeep = false;

	public static String GET_ID = "480";// 获取配置iD
	public static String TD_Key = "YOUR_TALKINGDATA_KEY";// token



	public static boolean WHITEPACK = false;//是否使用白包

	public static String SP_APP_ID = "YOUR_XIAOMI_APP_ID";
	/**
	 * These are compared with res[0][0]. That entry is 0 here, so Native_3 treats the table as
	 * landscape and uses 60% width.
	 */
	public static final int landscape = 0;
	public static final int portrait = 1;

	/**
	 * Callers index rows and entries by position, so reordering an entry changes what each ad
	 * class reads.
	 */
	public static int res[][] = new int[][] {

			{ 0 },

			{ R.id.jump, R.id.jump3, R.id.jump1, R.id.close, R.id.down,
					R.layout.closeview_oppo, R.layout.closeview_vivo,
					R.layout.closeview_xiaomi, R.layout.closeview_p_oppo,
					R.layout.closeview_p_vivo, R.layout.closeview_p_xiaomi },

			{ R.id.play, R.id.more,

					R.layout.morygame_landscape,// 游戏页面
					R.layout.morygame_portrait,

					R.layout.morygame2_landscape,// 开机启动页面
					R.layout.morygame2_portrait,
					R.layout.morygame3_landscape,
					R.layout.morygame3_portrait, },

			{ R.layout.native_portrait, R.layout.native_landscape,
					R.id.container, R.id.action_close },

			{ R.layout.stimulate_ad_layout, R.id.vidio_close, R.id.container1,
					R.id.container2 } };

	public static void init(Activity mainActivity) {
		instance = mainActivity;
		FileDown.init(instance, GET_ID, SP_NAME, res, WHITEPACK, false);

		XiaoMi.XiaoMiInit(instance);
	}

	public static void SDK_init(String sl, String sp) {//初始化所有SDK
		DiSanFang_Ads.Init(instance);

		StimulateAd.Init(instance, res, sp);//激励视频


	}

	public static void SDK_native(int nativeType,	String sp) {
		switch (nativeType) {

			case 0:
				Native_1.Init(instance, res, sp);//感叹号
				break;
			case 1:
				Native_2.Init(instance, res, sp);//大图
				break;

			case 2:
				Native_3.Init(instance, res, sp);//大图
				break;

			default:
				break;
		}
	}

	public static void spSplash() {

	}


	public static void getVidioSuccess(int provider) {
	}

	/**
	 * Rewarded video requests go through the interstitial path, including its throttle.
	 */
	public static void spVidio(int disanfang) {
		spInters();
	}

	public static void spInters() {
		if (!mSleeep) {
			mSleeep = true;
			// Each accepted call gets its own Timer. After clearing the flag, the task cancels
			// that timer, which ends its thread.
			Timer timer = new Timer();
			TimerTask timerTask = new TimerTask() {
				public void run() {
					mSleeep = false;
					timer.cancel();
				}
			};
			timer.schedule(timerTask, 60000);
			DiSanFang_Ads.chaPingShow();
		}else{

			// Posted to the UI thread so the toast can be shown whichever thread calls this.
			instance.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(instance, "广告调用频繁", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	public static void spNative() {
		if (!mSleeep) {
			mSleeep = true;
			Timer timer = new Timer();
			TimerTask timerTask = new TimerTask() {
				public void run() {
					mSleeep = false;
					timer.cancel();
				}
			};
			timer.schedule(timerTask, 60000);
			Native_1.NativeShow();

		}else{

			instance.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(instance, "广告调用频繁", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * Always uses code 0 (create); pos becomes banner_pos.
	 */
	public static void spBanner(int pos) {
		DiSanFang_Ads.bannerSet(0, pos);

	}

	public static void visableBanner(boolean visable) {
		DiSanFang_Ads.setBannerVisable(visable);
	}

	public static void onExit() {
		FileDown.onExit();

	}



}
