/*
 * Hides the soft keyboard when the watched view loses focus, using the activity's
 * InputMethodManager and the view's window token; gaining focus does nothing.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class KeyboardFocusListener implements View.OnFocusChangeListener {
	final Act_Photo_Frame activity;

	KeyboardFocusListener(Act_Photo_Frame activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus)
			activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}
