/*
 * Copies the input field into the preview on every edit and shrinks the preview font as the text
 * grows: 30 for up to 20 characters, 20 below 500, 10 from 500 to 1000, and 9 above that.
 */
package Royal.Car.Photo.Frame.Editor;

import android.text.Editable;
import android.text.TextWatcher;

class TextSizeWatcher implements TextWatcher {
	final Act_Photo_Frame activity;

	TextSizeWatcher(Act_Photo_Frame activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		// The tests use the length of the changed text, e.g. 25 characters fails the first test
		// and gets size 20; setTextSize with no unit is in scaled pixels.
		if (text.toString().length() <= 20)
			activity.previewText.setTextSize(30);
		else if (text.toString().length() < 500)
			activity.previewText.setTextSize(20);
		else if (text.toString().length() >= 500
				&& text.toString().length() <= 1000)
			activity.previewText.setTextSize(10);
		else if (text.toString().length() >= 1001)
			activity.previewText.setTextSize(9);

		// The preview text comes from activity.inputText, not from the text argument, so the
		// watcher has to be attached to that field.
		activity.previewText.setText(activity.inputText.getText().toString());
	}
}
