/*
 * Closes the editor's sticker dialog, which is read from the activity at click time, without
 * adding anything to the sticker view.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class DismissPopupListener implements View.OnClickListener {
    final Act_Photo_Frame frame;

    DismissPopupListener(Act_Photo_Frame photoFrameActivity) {
        frame = photoFrameActivity;
    }

    @Override
    public void onClick(View view) {
        frame.stickerDialog.dismiss();
    }
}
