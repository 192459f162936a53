/*
 * Selects mask shape 41 in the editor. It clears the mask view, sets the shape button background
 * to shape_btn_44 and then applies masking_shape_41, so the button number is three higher than the
 * mask number.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class MaskShape41Listener implements View.OnClickListener {
    final Act_Photo_Frame frame;

    MaskShape41Listener(Act_Photo_Frame photoFrameActivity) {
        frame = photoFrameActivity;
    }

    @Override
    public void onClick(View view) {
        frame.maskView.setMask(null);
        frame.shapeButton.setBackgroundResource(R.drawable.shape_btn_44);
        frame.maskView.setMask(R.drawable.masking_shape_41);
    }
}
