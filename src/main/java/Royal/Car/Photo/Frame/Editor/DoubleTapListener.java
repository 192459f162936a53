/*
 * Turns a double tap into a delete prompt for the selected overlay item. It builds a titleless
 * dialog with a transparent background and wires its yes and no buttons to ConfirmDeleteListener
 * and CancelDeleteListener, each holding the dialog so it can dismiss it.
 */
package Royal.Car.Photo.Frame.Editor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.TextView;

import com.lib.overlay.OverlayState;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final Act_Photo_Frame frame;

    DoubleTapListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Offer deletion only when at least one item is present
        if (OverlayState.itemCount > 0) {
            final Dialog dialog = new Dialog(frame);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_delete);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog closes only through one of its two buttons, not by a touch outside it.
            dialog.setCanceledOnTouchOutside(false);

            TextView txtYes = (TextView) dialog.findViewById(R.id.txtYes);
            TextView txtNo = (TextView) dialog.findViewById(R.id.txtNo);

            txtYes.setOnClickListener(new ConfirmDeleteListener(this, dialog));
            txtNo.setOnClickListener(new CancelDeleteListener(this, dialog));

            dialog.show();
        }

        // The tap is reported as consumed even when no item exists and no dialog is shown.
        return true;
    }
}
