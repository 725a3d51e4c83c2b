package com.umeng.analytics.prov.home;

/**
 * Stand-in for the AxTool ad SDK's listener: the answers AxTool posts back.
 */
public interface Listener {
	void onAdNoAd(String msg);

	void onAdFailed(String msg);

	void onAdInitSucessed(String msg);

	void onAdInitFailed(String msg);

	void onAdPresent(String msg);

	void onAdClosed(String msg);

	void onAdClick(String msg);
}
