// Stand-in for AdMob's banner view: the ad service is not rebuilt here. It takes its settings and
// a request, fetches nothing, and shows the word "Ad" where the banner would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Extends TextView, while AdMob's AdView is a ViewGroup.
 */
public class AdView extends TextView {

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
