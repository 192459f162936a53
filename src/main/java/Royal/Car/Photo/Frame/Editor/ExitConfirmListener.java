/*
 * Confirming button of an exit prompt: it finishes the start activity, and any exception thrown by
 * finish is caught and ignored so the click handler never throws.
 */
package Royal.Car.Photo.Frame.Editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final Act_Slash slash;

    ExitConfirmListener(Act_Slash slashActivity) {
        slash = slashActivity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            slash.finish();
        } catch (Exception e) {
        }
    }
}
