// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK.
package com.google.android.gms.ads;

/** Callbacks of an ad; InterstitialAd calls onAdClosed() when its placeholder is closed. */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
