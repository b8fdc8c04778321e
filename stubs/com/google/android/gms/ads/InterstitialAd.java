// Stand-in for AdMob's interstitial: the ad service is not rebuilt here. A load fetches nothing
// and completes on the main looper once loadAd has returned; show() then puts a plain "Ad" dialog
// over the screen.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class InterstitialAd {

	private final Context context;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	/**
	 * Ignores the id; AdMob's loadAd throws IllegalStateException when none was set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public void show() {
		if (loaded) {
			Dialog dialog = new Dialog(context);
			TextView text = new TextView(context);
			text.setText("Ad");
			dialog.setContentView(text);
			dialog.show();
		}
	}
}
