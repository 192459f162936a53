/*
 * Applies the effect with argument "0" to the editor's original bitmap off the UI thread, then
 * shows the result. AsyncTask sets the order: onPreExecute creates and shows a loading dialog,
 * doInBackground stores the effect bitmap on the activity, and onPostExecute dismisses that dialog
 * and sets the bitmap on the main image.
 */
package Royal.Car.Photo.Frame.Editor;

import android.os.AsyncTask;

class LoadImageTask extends AsyncTask<Void, Void, Void> {
    final Act_Photo_Frame frame;

    LoadImageTask(Act_Photo_Frame photoFrameActivity) {
        frame = photoFrameActivity;
    }

    /**
     * Runs on a worker thread, so it only writes the field; views are touched later in
     * onPostExecute on the UI thread.
     */
    protected Void loadImageInBackground(Void... params) {
        frame.effectBitmap = frame.effectHelper.applyEffect(frame.originalBitmap, "0");
        return null;
    }

    protected void showLoadedImage(Void result) {
        frame.loadingDialog.dismiss();
        frame.mainImage.setImageBitmap(frame.effectBitmap);
        frame.mainImage.invalidate();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadImageInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showLoadedImage(result);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is created here, before the background work starts, so onPostExecute has a
        // dialog to dismiss.
        frame.loadingDialog = new LoadingDialog(frame);
        frame.loadingDialog.showMessage("Loading...");
        frame.loadingDialog.show();
    }
}
