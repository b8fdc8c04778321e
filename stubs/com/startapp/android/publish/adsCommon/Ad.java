// Stand-in for StartApp's ad type, handed to AdEventListener: the ad service is not rebuilt here.
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
}
