/*
 * Opens an AmbilWarna colour picker seeded with the editor's current shadow colour, with alpha
 * support enabled; ShadowColorListener, given this listener, handles the chosen colour.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class ColorPickerOpenListener implements View.OnClickListener {
    final Act_Photo_Frame frame;

    ColorPickerOpenListener(Act_Photo_Frame photoFrameActivity) {
        frame = photoFrameActivity;
    }

    @Override
    public void onClick(View view) {
        new yuku.ambilwarna.AmbilWarnaDialog(frame, frame.shadowColor, true, new ShadowColorListener(this)).show();
    }
}
