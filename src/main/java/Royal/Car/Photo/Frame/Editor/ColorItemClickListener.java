package Royal.Car.Photo.Frame.Editor;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorItemClickListener implements AdapterView.OnItemClickListener {
    final Act_Photo_Frame frame;
    ColorItemClickListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 8 opens the custom color picker
        if(position==8){
            // The picker opens with green as its start colour. The chosen colour is applied in
            // TextColorPickedListener.
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(frame, Color.GREEN, true, new TextColorPickedListener(this));
			colorPicker.show();
        }else {
            // The shader is cleared first, because otherwise a texture set by TextureSelectListener
            // would hide the new colour.
            frame.textView.getPaint().setShader(null);
            frame.textView.setTextColor(frame.colorArray[position]);
        }
    }
}
