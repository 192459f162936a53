/*
 * Selects mask shape 43 in the editor. It clears the mask view, sets the shape button background
 * to shape_btn_46 and then applies masking_shape_43, so the button number is three higher than the
 * mask number.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class MaskShape43Listener implements View.OnClickListener {
    final Act_Photo_Frame frame;

    MaskShape43Listener(Act_Photo_Frame photoFrameActivity) {
        frame = photoFrameActivity;
    }

    @Override
    public void onClick(View view) {
        frame.maskView.setMask(null);
        frame.shapeButton.setBackgroundResource(R.drawable.shape_btn_46);
        frame.maskView.setMask(R.drawable.masking_shape_43);
    }
}
