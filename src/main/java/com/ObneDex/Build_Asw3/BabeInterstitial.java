/*
 * Wraps a one-shot AdMob interstitial. Each babeInt call builds a new InterstitialAd for the given
 * context, requests an ad for the unit ID from Data.control and shows it from the load callback.
 */
package com.ObneDex.Build_Asw3;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import galnerel.sdknew.utils.Data;

public class BabeInterstitial {
	
	private final int ads_delay = 1000;
	//Constructor
	public BabeInterstitial(){}
	
	/**----------------------------------------->
	* =========================
	* Loads an AdMob interstitial and shows it once loaded
	* =========================
	*/
	public void babeInt(final Context context){
    	final InterstitialAd babeLoad = new InterstitialAd(context);
    	
    	// With no interstitial unit ID the call does nothing and no ad is requested.
    	if(Data.control.getAdunit_inter()!=null){
		babeLoad.setAdUnitId(Data.control.getAdunit_inter());
		AdRequest adRequest = new AdRequest.Builder().build();
			
		babeLoad.loadAd(adRequest);
			
		babeLoad.setAdListener(new AdListener(){

			@Override
			public void onAdLoaded(){

				super.onAdLoaded();
				babeLoad.show();
			}
		});
    	}////end check interstitial unit ID
     }
	
	
	
}
