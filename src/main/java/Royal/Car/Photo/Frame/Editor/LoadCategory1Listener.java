/*
 * Switches the texture grid to the blur category by setting the category index and a new adapter
 * together.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class LoadCategory1Listener implements View.OnClickListener {
    final Act_Photo_Frame frame;
    LoadCategory1Listener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // Category 1 pairs with blurTextIds, and TextureSelectListener relies on this pairing.
        frame.categoryIndex = 1;
        frame.adapter = new ResourceImageAdapter(frame.getApplicationContext(), PhotoFrameApp.blurTextIds);
        // Setting a new adapter makes the grid replace its previous items with this category's
        // images.
        frame.itemGrid.setAdapter(frame.adapter);
    }
}
