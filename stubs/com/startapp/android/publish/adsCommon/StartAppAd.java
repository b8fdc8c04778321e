// Stand-in for StartApp's ad: the ad service is not rebuilt here. A load fetches nothing and
// completes on the main looper once loadAd has returned, received only once StartAppSDK.init has
// run; showing then puts a plain "Ad" dialog over the screen.
package com.startapp.android.publish.adsCommon;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {

	private final Context context;
	private boolean loaded;

	/** Built in field initialisers, before the activity is a working context: it is only kept. */
	public StartAppAd(Context context) {
		this.context = context;
	}

	public void loadAd(final AdEventListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = initialised(context);
				if (loaded) {
					listener.onReceiveAd(StartAppAd.this);
				} else {
					listener.onFailedToReceiveAd(StartAppAd.this);
				}
			}
		});
	}

	/** Shows the loaded ad once; false when none has loaded. */
	public boolean showAd() {
		if (!loaded) {
			return false;
		}
		loaded = false;
		return showAd(context);
	}

	public static boolean showAd(Context context) {
		if (!initialised(context)) {
			return false;
		}
		Dialog dialog = new Dialog(context);
		TextView text = new TextView(context);
		text.setText("Ad");
		dialog.setContentView(text);
		dialog.show();
		return true;
	}

	private static boolean initialised(Context context) {
		return context.getSharedPreferences(StartAppSDK.PREFERENCES, Context.MODE_PRIVATE)
				.getString(StartAppSDK.APP_ID, null) != null;
	}
}
