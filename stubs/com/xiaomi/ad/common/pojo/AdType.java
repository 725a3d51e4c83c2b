package com.xiaomi.ad.common.pojo;

/**
 * Stand-in for the MiMo ad SDK's ad types.
 */
public class AdType {
	public static final int AD_STANDARD_NEWSFEED = 1;
}
