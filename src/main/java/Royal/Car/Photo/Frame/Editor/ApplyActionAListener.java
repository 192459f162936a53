/*
 * Forwards a click to the frame's action handler as the APPLY_A edit action.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class ApplyActionAListener implements View.OnClickListener {
    final Act_Photo_Frame frame;
    ApplyActionAListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.actionHandler.apply(EditAction.APPLY_A);
    }
}
