/*
 * Receives the result of the background color picker and paints the activity's backgroundView with
 * the chosen color; a cancel leaves everything as it was.
 */
package Royal.Car.Photo.Frame.Editor;

class ColorPickedListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
	final BackgroundColorPickerOpenListener owner;

	ColorPickedListener(BackgroundColorPickerOpenListener owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
		// Only the view changes here; the activity's currentColor field is left as it was.
		owner.activity.backgroundView.setBackgroundColor(color);
	}
}
