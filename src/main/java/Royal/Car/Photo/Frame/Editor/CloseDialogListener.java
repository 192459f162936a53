/*
 * Click handler that dismisses the dialog given at construction, so it must be built with the
 * dialog its button belongs to; the activity reference is kept but not read.
 */
package Royal.Car.Photo.Frame.Editor;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final Act_Slash slash;

    private final Dialog dialog;

    CloseDialogListener(Act_Slash slashActivity, Dialog dialog) {
        slash = slashActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
