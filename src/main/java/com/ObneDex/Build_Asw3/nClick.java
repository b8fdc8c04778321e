package com.ObneDex.Build_Asw3;

import galnerel.sdknew.utils.Data;

public class nClick {
	 //---------------interstitial-----------------

    // an interstitial is shown once every this many clicks
    public static int nbShowInterstitial = Integer.parseInt(Data.control.getBabe_interval_ads());
    /**
     * Starts at 1, so the first ad comes on the click where the count reaches the interval.
     */
    public static int mCount = 1;
	           public static int nChoiceAds = Integer.parseInt(Data.control.getBabe_ads_type());
	        // ad network: (1) = AdMob, (2) = StartApp
}
