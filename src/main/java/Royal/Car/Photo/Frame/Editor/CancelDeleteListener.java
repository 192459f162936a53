/*
 * Handles the "no" button of the delete dialog by closing the dialog and leaving the overlay
 * unchanged.
 */
package Royal.Car.Photo.Frame.Editor;

import android.app.Dialog;
import android.view.View;

class CancelDeleteListener implements View.OnClickListener {
    final DoubleTapListener outer;
	private final Dialog dialog;
	CancelDeleteListener(DoubleTapListener outer, Dialog dialog) {
        this.outer = outer;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
