package Royal.Car.Photo.Frame.Editor;

import android.view.View;

/**
 * Switches the editor's mask to shape 48 and gives the shape button the matching shape_btn_51
 * background.
 */
class MaskShape48Listener implements View.OnClickListener {
    final Act_Photo_Frame frame;

    MaskShape48Listener(Act_Photo_Frame photoFrameActivity) {
        frame = photoFrameActivity;
    }

    @Override
    public void onClick(View view) {
        Act_Photo_Frame photoFrameActivity = frame;
        // The old mask is cleared before the button and the new mask are set.
        photoFrameActivity.maskView.setMask(null);
        photoFrameActivity = frame;
        photoFrameActivity.shapeButton.setBackgroundResource(R.drawable.shape_btn_51);
        photoFrameActivity = frame;
        photoFrameActivity.maskView.setMask(R.drawable.masking_shape_48);
    }
}
