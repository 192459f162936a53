/*
 * Switches the texture grid to the texture category by setting the category index and a new
 * adapter together.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class LoadCategory2Listener implements View.OnClickListener {
    final Act_Photo_Frame frame;
    LoadCategory2Listener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // Category 2 pairs with textureTextIds, and TextureSelectListener relies on this pairing.
        frame.categoryIndex = 2;
        frame.adapter = new ResourceImageAdapter(frame.getApplicationContext(), PhotoFrameApp.textureTextIds);
        // Setting a new adapter makes the grid replace its previous items with this category's
        // images.
        frame.itemGrid.setAdapter(frame.adapter);
    }
}
