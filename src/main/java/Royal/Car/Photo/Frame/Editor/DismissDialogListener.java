/*
 * Click handler that dismisses the dialog passed at construction; the editor activity reference is
 * stored but never read on click.
 */
package Royal.Car.Photo.Frame.Editor;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Act_Photo_Frame frame;

    private final Dialog dialog;

    DismissDialogListener(Act_Photo_Frame photoFrameActivity, Dialog dialog) {
        frame = photoFrameActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
