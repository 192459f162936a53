/*
 * Ad callback for the frame selection screen: closing an interstitial calls requestNewInterstitial
 * on that activity.
 */
package Royal.Car.Photo.Frame.Editor;

import com.google.android.gms.ads.AdListener;

class SelectFrameAdListener extends AdListener {
    final Act_Select_Frame selectFrame;

    SelectFrameAdListener(Act_Select_Frame selectFrameActivity) {
        selectFrame = selectFrameActivity;
    }

    @Override
    public void onAdClosed() {
        selectFrame.requestNewInterstitial();
    }
}
