package Royal.Car.Photo.Frame.Editor;

/**
 * Applies the picked color to the background view; cancel does nothing.
 */
class ColorPickedListener implements yuku.ambilwarna.i {
	final ColorPickerOpenListener2 owner;

	ColorPickedListener(ColorPickerOpenListener2 owner) {
		this.owner = owner;
	}

	@Override
	public void a(yuku.ambilwarna.a dialog) {
	}

	@Override
	public void a(yuku.ambilwarna.a dialog, int color) {
		owner.activity.backgroundView.setBackgroundColor(color);
	}
}
