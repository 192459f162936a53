/*
 * Forwards a click to the frame's action handler as the APPLY_B edit action.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class ApplyActionBListener implements View.OnClickListener {
    final Act_Photo_Frame frame;
    ApplyActionBListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.actionHandler.apply(EditAction.APPLY_B);
    }
}
