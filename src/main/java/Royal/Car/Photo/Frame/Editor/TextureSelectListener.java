/*
 * Fills the text with a bitmap texture picked from the grid. The category index selects the image
 * array that position indexes, so both must match the adapter loaded for that category.
 */
package Royal.Car.Photo.Frame.Editor;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class TextureSelectListener implements AdapterView.OnItemClickListener {
    final Act_Photo_Frame frame;
    TextureSelectListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If categoryIndex is not 0, 1 or 2, no branch runs, and the shader below uses
                // whatever frame.bitmap already holds.
                if (frame.categoryIndex == 0) {
                    frame.bitmap = BitmapFactory.decodeResource(frame.getResources(), PhotoFrameApp.candyTextIds[position]);
                } else if (frame.categoryIndex == 1) {
                    frame.bitmap = BitmapFactory.decodeResource(frame.getResources(), PhotoFrameApp.blurTextIds[position]);
                } else if (frame.categoryIndex == 2) {
                    frame.bitmap = BitmapFactory.decodeResource(frame.getResources(), PhotoFrameApp.textureTextIds[position]);
                }
                // MIRROR tiling repeats the image flipped at each edge, so text larger than the
                // texture stays covered.
                BitmapShader shader = new BitmapShader(frame.bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                frame.focusView.clearFocus();
                frame.textView.getPaint().setShader(shader);
                // Changing the paint's shader does not redraw the view by itself, so this forces a
                // redraw.
                frame.textView.invalidate();
            }
        }
