/*
 * Dialog button handler that only cancels the dialog it is attached to; the stored activity
 * reference is never read.
 */
package Royal.Car.Photo.Frame.Editor;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final Act_Slash slash;

    CancelDialogListener(Act_Slash slashActivity) {
        slash = slashActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
