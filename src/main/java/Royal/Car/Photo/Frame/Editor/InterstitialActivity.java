package Royal.Car.Photo.Frame.Editor;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A screen with one interstitial, built once: its listeners show it when it is loaded, or else
 * request a new one, which loads only while a network is available.
 */
public abstract class InterstitialActivity extends Activity {
    InterstitialAd interstitialAd;

    /**
     * initInterstitial must run before showInterstitialAd or requestNewInterstitial, since both
     * use interstitialAd without a null check.
     */
    void initInterstitial(AdListener listener) {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.int_unit_id));
        interstitialAd.setAdListener(listener);
        requestNewInterstitial();
    }

    void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            requestNewInterstitial();
        }
    }

    void requestNewInterstitial() {
        if (PhotoFrameApp.isNetworkAvailable(this)) {
            // Offline nothing is requested; the next showInterstitialAd call that finds no loaded
            // ad requests again.
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }
}
