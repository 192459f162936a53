/*
 * Applies the color chosen in the picker as the preview text's shadow, offset 3 pixels left and 3
 * down with a near-zero blur radius; a cancel changes nothing.
 */
package Royal.Car.Photo.Frame.Editor;

class ShadowColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
	final ColorPickerOpenListener owner;

	ShadowColorListener(ColorPickerOpenListener owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
		owner.frame.previewText.setShadowLayer(0.01f, -3, 3, color);
	}
}
