package Royal.Car.Photo.Frame.Editor;

import android.graphics.Color;
import android.view.View;

/**
 * Clears the preview shadow by making its color transparent.
 */
class ShadowResetListener implements View.OnClickListener {
	final Act_Photo_Frame activity;

	ShadowResetListener(Act_Photo_Frame activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.previewText.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
	}
}
