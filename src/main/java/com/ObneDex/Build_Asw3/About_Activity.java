/*
 * Shows a static about screen and, on back, may request an interstitial before closing. Back
 * presses advance the same nClick.mCount counter that the home and list screens advance, so they
 * count toward the same next ad.
 */
package com.ObneDex.Build_Asw3;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class About_Activity extends Activity{@Override
public void onCreate(Bundle savedInstanceState)  
	{	
	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);


	}StartAppAd BabeStartApp = new StartAppAd(About_Activity.this);

@Override
public void onBackPressed() {

	if (nClick.nChoiceAds==1){
		// An ad is requested only when mCount equals nbShowInterstitial. The counter then resets
		// to 0 and the increment below leaves it at 1, so with a limit of 3 the next ad comes on
		// the third counted action.
		if(nClick.mCount == nClick.nbShowInterstitial)
		{
		Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
		/**
		* Load and show interstitial
		*
		*/
			
			new BabeInterstitial().babeInt(About_Activity.this);				
			nClick.mCount = 0;
		}//end click counter
		nClick.mCount++;}//end check AdMob
	
	if (nClick.nChoiceAds==2){
	if(nClick.mCount == nClick.nbShowInterstitial)
	{
		Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
	/**
	* Load and show interstitial
	*
	*/
	BabeStartApp.loadAd(new AdEventListener() {
		@Override
		public void onReceiveAd(Ad ad) {
			// The StartApp ad is shown only from the load callback; a failed load shows nothing.
			BabeStartApp.showAd();
		}

		@Override
		public void onFailedToReceiveAd(Ad ad) {
		}
	});
	
	nClick.mCount = 0;}//end if
	nClick.mCount++;
	}//end check start app
	// The screen closes on every back press, whether or not an ad was requested.
	finish();
	
}//end override

}
