// Stand-in for StartApp's SDK set-up: the ad service is not rebuilt here. init keeps the app id in
// the app's preferences; StartAppAd shows nothing until it is there.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

	static final String PREFERENCES = "startapp";
	static final String APP_ID = "appId";

	/**
	 * Ignores preferences, which StartApp's init applies to targeting.
	 */
	public static void init(Context context, String appId, SDKAdPreferences preferences) {
		context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(APP_ID, appId).apply();
	}
}
