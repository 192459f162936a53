/*
 * Handles the "yes" button of the delete dialog: it removes the selected overlay item, then closes
 * the dialog.
 */
package Royal.Car.Photo.Frame.Editor;

import android.app.Dialog;
import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener {
    final DoubleTapListener outer;
	private final Dialog dialog;
	ConfirmDeleteListener(DoubleTapListener outer, Dialog dialog) {
        this.outer = outer;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
        outer.frame.textOverlay.removeSelected();
		dialog.dismiss();
	}
}
