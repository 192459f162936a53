/*
 * Opens a color picker seeded with the activity's currentColor; ColorPickedListener receives the
 * choice and reaches the activity back through this listener's activity field.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class BackgroundColorPickerOpenListener implements View.OnClickListener {
	final Act_Photo_Frame activity;

	BackgroundColorPickerOpenListener(Act_Photo_Frame activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Each click builds a new dialog, so the only thing carried between clicks is the starting
		// color read from currentColor.
		new yuku.ambilwarna.AmbilWarnaDialog(activity, activity.currentColor, true, new ColorPickedListener(this)).show();
	}
}
