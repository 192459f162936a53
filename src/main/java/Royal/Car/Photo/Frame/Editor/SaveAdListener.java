/*
 * Requests a fresh interstitial through the save task after the user closes the current one.
 */
package Royal.Car.Photo.Frame.Editor;

import com.google.android.gms.ads.AdListener;

class SaveAdListener extends AdListener {

	final SaveImageTask task;

	SaveAdListener(SaveImageTask task) {
		this.task = task;
	}

	@Override
	public void onAdClosed() {
		task.loadAd();
	}

}
