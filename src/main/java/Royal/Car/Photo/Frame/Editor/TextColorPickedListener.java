/*
 * Gets the result of the colour picker opened by ColorItemClickListener and applies the chosen
 * colour to the frame's text.
 */
package Royal.Car.Photo.Frame.Editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorItemClickListener outer;
    TextColorPickedListener(ColorItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The shader is cleared so the chosen colour shows, not a texture.
        outer.frame.textView.getPaint().setShader(null);
        outer.frame.textView.setTextColor(color);
    }
}
