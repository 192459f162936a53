/*
 * Saves an edited bitmap as a PNG off the UI thread, then opens the share screen and may show an
 * interstitial ad. onPreExecute shows a progress dialog, doInBackground crops transparent borders
 * and writes the file through ImageSaver under a time-stamped name kept in
 * PhotoFrameApp.savedPath, and onPostExecute reports the result. An ad is requested in the
 * constructor and again each time one closes.
 */
package Royal.Car.Photo.Frame.Editor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {

	private Bitmap bitmap;
	private ProgressDialog progressDialog;
	/**
	 * Written on the worker thread and read in onSaveFinished on the UI thread after
	 * doInBackground returns.
	 */
	private boolean saved;
	/**
	 * Taken from the uncropped bitmap; a zero in either one skips the save.
	 */
	private int width, height;
	private Context context;
	private InterstitialAd interstitialAd;

	public SaveImageTask(Context context, Bitmap bitmap) {
		this.context = context;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		interstitialAd = new InterstitialAd(this.context);
		interstitialAd.setAdUnitId(context.getString(R.string.int_unit_id));
		interstitialAd.setAdListener(new SaveAdListener(this));
		// Runs before bitmap is assigned; loadAd uses only interstitialAd, which is set up by this
		// point.
		loadAd();

		this.bitmap = bitmap;
		progressDialog = new ProgressDialog(context);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(context.getString(R.string.saveMsg));
	}
	/**
	 * Finds the bounding box of every pixel whose ARGB value is not 0 by reading each pixel once,
	 * column by column, so the cost grows with width times height.
	 */
	private Bitmap cropTransparent(Bitmap bm) {
		int xmin = bm.getWidth();
		int ymin = bm.getHeight();
		int xmax = 0;
		int ymax = 0;

		for (int x = 0; x < bm.getWidth(); x++) {
			for (int y = 0; y < bm.getHeight(); y++) {
				if (bm.getPixel(x, y) != 0) {
					// Each non-zero pixel can push any side of the box outward.
					ymin = (ymin > y) ? y : ymin;
					ymax = (ymax < y) ? y : ymax;
					xmin = (xmin > x) ? x : xmin;
					xmax = (xmax < x) ? x : xmax;
				}
			}
		}

		// The span counts both ends, so 10..19 gives a width of 10.
		int xspan = xmax - xmin + 1;
		int yspan = ymax - ymin + 1;
		// An empty result (no pixel found) keeps the bitmap uncropped.
		if (xspan > 0 && yspan > 0) {
			// Passing a sub-rectangle to createBitmap returns a bitmap holding just the box.
			bm = Bitmap.createBitmap(bm, xmin, ymin, xspan, yspan);
			return bm;
		}
		// For an all-zero 100 by 50 bitmap the spans are 0 - 100 + 1 = -99 and -49, so the input
		// is returned unchanged.
		return bm;
	}

	private void showAd() {
		// If no ad has finished loading, nothing is shown and a new load is requested.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	final void loadAd() {
		// Skipping the request while an ad is already loaded keeps the ready ad in place.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	protected Void saveInBackground(Void... params) {

		if (width != 0 && height != 0) {
			bitmap = cropTransparent(bitmap);
			// The name is the app name, an underscore and the current epoch milliseconds;
			// ImageSaver adds the .png extension.
			PhotoFrameApp.savedPath = context.getString(R.string.app_name)
					+ "_" + Calendar.getInstance().getTimeInMillis();
			// The original width and height are passed, not the cropped size.
			saved = ImageSaver.saveBitmap(bitmap, width, height,
					PhotoFrameApp.savedPath);
		}
		return null;
	}

	protected void onSaveFinished(Void result) {

		if (progressDialog != null)
			progressDialog.dismiss();
		if (saved) {
			// Set before the share screen is started.
			PhotoFrameApp.shareMode = 0;
			Toast.makeText(context, "Saving Success", Toast.LENGTH_SHORT)
					.show();
			Intent i = new Intent(context, Act_Share.class);
			context.startActivity(i);
			// If no ad has loaded yet, this only requests one.
			showAd();
		} else
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();

		// Calls the base onPostExecute directly, since this method is reached from the override
		// below.
		super.onPostExecute(result);
	}
	@Override
	protected Void doInBackground(Void... params) {
		// Runs on a worker thread, so nothing reached from here may touch views.
		return saveInBackground(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveFinished(result);
	}
	@Override
	protected void onPreExecute() {
		// Runs on the UI thread before doInBackground, so the dialog stays up for the whole save.
		if (progressDialog != null)
			progressDialog.show();

		super.onPreExecute();
	}
}
