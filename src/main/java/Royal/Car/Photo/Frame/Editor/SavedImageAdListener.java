/*
 * Ad callback for the saved-images screen: each time an interstitial is closed, it calls
 * requestNewInterstitial on that activity.
 */
package Royal.Car.Photo.Frame.Editor;

import com.google.android.gms.ads.AdListener;

class SavedImageAdListener extends AdListener {
    final Act_Saved_Image savedImage;

    SavedImageAdListener(Act_Saved_Image savedImageActivity) {
        savedImage = savedImageActivity;
    }

    @Override
    public void onAdClosed() {
        savedImage.requestNewInterstitial();
    }
}
