package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class LoadCategory0Listener implements View.OnClickListener {
    final Act_Photo_Frame frame;
    LoadCategory0Listener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // This must be set to the same category as the adapter's id array, because
        // TextureSelectListener indexes that array by this value.
        frame.categoryIndex = 0;
        frame.adapter = new ResourceImageAdapter(frame.getApplicationContext(), PhotoFrameApp.candyTextIds);
        frame.itemGrid.setAdapter(frame.adapter);
    }
}
