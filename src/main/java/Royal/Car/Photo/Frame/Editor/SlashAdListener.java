/*
 * Ad callback for the start screen: closing an interstitial calls requestNewInterstitial on that
 * activity.
 */
package Royal.Car.Photo.Frame.Editor;

import com.google.android.gms.ads.AdListener;

class SlashAdListener extends AdListener {
    final Act_Slash slash;

    SlashAdListener(Act_Slash slashActivity) {
        slash = slashActivity;
    }

    @Override
    public void onAdClosed() {
        slash.requestNewInterstitial();
    }
}
