/*
 * Leaves the editor for the frame selection screen. CLEAR_TOP reuses a selection activity already
 * in the task and removes the activities above it, and finish closes this editor.
 */
package Royal.Car.Photo.Frame.Editor;

import android.content.Intent;
import android.view.View;

class OpenFrameSelectListener implements View.OnClickListener {
    final Act_Photo_Frame frame;

    OpenFrameSelectListener(Act_Photo_Frame photoFrameActivity) {
        frame = photoFrameActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(frame, Act_Select_Frame.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        frame.startActivity(intent);
        frame.finish();
    }
}
