// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt here): no ad ever loads,
// so isLoaded() stays false, show() has nothing to show and the listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * The SDK throws when the ad unit ID is set twice; this stub never throws.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
