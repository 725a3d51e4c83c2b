/*
 * Shows an interstitial ad and a banner ad through AxTool, after Init stores the activity and
 * registers intervalListener. chaPingShow resets two flags and requests an interstitial. If the
 * listener reports no ad or a failure, quDaoChaPingShow hands over once to FileDown's fallback
 * list for "B", unless the ad was already closed. bannerSet queues banner actions (codes 0–3) onto
 * the UI thread, and setBannerVisable maps a boolean to create or remove. bannerListener sets
 * banSuccess on init success, which blocks another create, and sends failures to FileDown's banner
 * fallback at the current banner_pos.
 */
package talravo.smsPack;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.analytics.prov.home.AxTool;
import com.umeng.analytics.prov.home.Listener;

public class DiSanFang_Ads {

	/**
	 * Set by Init. chaPingShow returns early while it is null, but bannerSet calls runOnUiThread
	 * on it without a check, so Init must run before any banner call.
	 */
	public static Activity instance = null;

	/**
	 * Set true by onAdClosed. While it is true, a later failure callback for the same request does
	 * not start the fallback.
	 */
	public static boolean BnXdianJi = false;
	/**
	 * Ensures that onAdNoAd and onAdFailed, if both arrive for one request, reach FileDown.AD_List
	 * only once. chaPingShow clears it.
	 */
	public static boolean IsNoQuDaoAds = false;

	public static boolean isInit = false;
	public static boolean banSuccess= false;


	// 初始化
	public static void Init(Activity activity) {
		instance = activity;
		AxTool.adInit(instance);
		AxTool.adIntervalInit(instance, intervalListener);
		isInit = true;
	}

	public static void quDaoChaPingShow() {// 防止插屏出现失败，识别不出，有失败了去调用其他插屏
		if (!BnXdianJi && !IsNoQuDaoAds) {// 第三方插屏没点击关闭并且没有快量插屏的时候
			IsNoQuDaoAds = true;
			FileDown.AD_List(FileDown.getFailAd("B"));

		}
	}

	public static void chaPingShow() {
		if (instance == null)
			return;
		if (!isInit)
			return;
		// Both flags are cleared on each request so the fallback can fire again for this show.
		DiSanFang_Ads.IsNoQuDaoAds = false;
		DiSanFang_Ads.BnXdianJi = false;

		if(FileDown.toolDebug)
			Toast.makeText(instance, "JF AD Show", Toast.LENGTH_SHORT).show();//显示测试
		AxTool.adIntervalShow(instance, 0);

	}

	public static Listener intervalListener = new Listener() {// 插屏广告监听
		@Override
		public void onAdNoAd(String msg) {

			quDaoChaPingShow();

		}

		@Override
		public void onAdFailed(String msg) {

			quDaoChaPingShow();
		}

		@Override
		public void onAdInitSucessed(String msg) {

		}

		@Override
		public void onAdInitFailed(String msg) {

		}

		@Override
		public void onAdPresent(String msg) {

		}

		@Override
		public void onAdClosed(String msg) {
			BnXdianJi = true;

		}

		@Override
		public void onAdClick(String msg) {

		}
	};

	/**
	 * Kept in a field because the Runnables and bannerListener read it later. Each bannerSet call
	 * overwrites it, even for codes 1 to 3.
	 */
	public static int banner_pos = 1;// 广告位置


	public static void bannerSet(int ad, int pos) {// 设置banner
		banner_pos = pos;

		switch (ad) {

			case 0:// 创建
				instance.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// banSuccess stays true after an init success, so repeated create requests
						// are ignored until setBannerVisable(false) or onAdNoAd clears it.
						if (!banSuccess && instance != null){
							AxTool.adBannerAdd(instance, banner_pos, bannerListener);
							if(FileDown.toolDebug)
								Toast.makeText(instance, "JF Banner show", Toast.LENGTH_SHORT).show();//显示测试
						}
					}
				});
				break;
			case 1:// 删除
				instance.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						AxTool.adBannerRemove(instance);// 移出Banner
					}
				});
				break;

			case 2:// 设置成可见
				instance.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						AxTool.adBannerSetVisible(true);
					}
				});
				break;
			case 3:// 设置成不可见
				instance.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						AxTool.adBannerSetVisible(false);
					}
				});
				break;

			default:
				break;
		}
	}

	public static void setBannerVisable(boolean visable) {// 设置成显示

		// Hiding clears banSuccess first, so a later show request really adds a new banner.
		if (!visable){
			banSuccess = false;
			bannerSet(1, banner_pos);
		}
		else {
			bannerSet(0, banner_pos);
		}
	}

	public static Listener bannerListener = new Listener() {// banner广告监听

		@Override
		public void onAdClosed(String msg) {
			if(FileDown.toolDebug)
				Toast.makeText(instance, "onAdClosed" + msg, Toast.LENGTH_SHORT).show();//显示测试
		}

		@Override
		public void onAdClick(String msg) {
				if(FileDown.toolDebug)
				Toast.makeText(instance, "onAdClick" + msg, Toast.LENGTH_SHORT).show();//显示测试
		}

		@Override
		public void onAdFailed(String msg) {
			FileDown.banner_List(FileDown.getBannerFailAd("B"), banner_pos);

			if(FileDown.toolDebug)
				Toast.makeText(instance, "onAdFailed" + msg, Toast.LENGTH_SHORT).show();//显示测试
		}

		@Override
		public void onAdNoAd(String msg) {
			banSuccess = false;
			FileDown.banner_List(FileDown.getBannerFailAd("B"), banner_pos);
		}

		@Override
		public void onAdPresent(String msg) {
			if(FileDown.toolDebug)
				Toast.makeText(instance, "onAdPresent" + msg, Toast.LENGTH_SHORT).show();//显示测试
		}

		@Override
		public void onAdInitFailed(String msg) {//banner广告初始化失败
			if(FileDown.toolDebug)
				Toast.makeText(instance, "onAdInitFailed" + msg, Toast.LENGTH_SHORT).show();//显示测试
		}

		@Override
		public void onAdInitSucessed(String msg) {
			// The banner is made visible via code 2 before it is marked successful.
			bannerSet(2, banner_pos);
			banSuccess = true;
			if(FileDown.toolDebug)
				Toast.makeText(instance, "onAdInitSucessed" + msg, Toast.LENGTH_SHORT).show();//显示测试
		}

	};
}
