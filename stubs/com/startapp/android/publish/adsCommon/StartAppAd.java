// Stand-in for StartApp's ad: the ad service is not rebuilt here. Loading fetches nothing; once
// StartAppSDK.init has run, showing puts a plain "Ad" dialog over the screen.
package com.startapp.android.publish.adsCommon;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class StartAppAd {

	private final Context context;

	/** Built in field initialisers, before the activity is a working context: it is only kept. */
	public StartAppAd(Context context) {
		this.context = context;
	}

	public void loadAd() {
	}

	public boolean showAd() {
		return showAd(context);
	}

	public static boolean showAd(Context context) {
		if (context.getSharedPreferences(StartAppSDK.PREFERENCES, Context.MODE_PRIVATE)
				.getString(StartAppSDK.APP_ID, null) == null) {
			return false;
		}
		Dialog dialog = new Dialog(context);
		TextView text = new TextView(context);
		text.setText("Ad");
		dialog.setContentView(text);
		dialog.show();
		return true;
	}
}
