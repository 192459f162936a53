/*
 * Takes a snapshot of the styled text view as an image and adds it to the overlay as a new
 * drawable. Then it closes the text dialog. The dialog is cancelled whether the text was blank,
 * added, or failed.
 */
package Royal.Car.Photo.Frame.Editor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

class SaveTextListener implements View.OnClickListener {
    final Act_Photo_Frame frame;
	private final Dialog dialog;
	SaveTextListener(Act_Photo_Frame frame, Dialog dialog) {
        this.frame = frame;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		try {
            // Text that is empty or only whitespace is skipped, so no blank image is added.
            if (frame.textView.getText() != null && frame.textView.getText().toString().trim().length() > 0) {
                // The cursor is hidden first so it does not show in the captured image.
                frame.textView.setCursorVisible(false);
                frame.textView.buildDrawingCache();

                Bitmap bm = frame.textView.getDrawingCache();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                // PNG is lossless, so the quality value of 70 has no effect on the output.
                bm.compress(Bitmap.CompressFormat.PNG, 70, bos);
                byte[] bitmapData = bos.toByteArray();

                // Decoding the PNG bytes gives a bitmap apart from the view's drawing cache, and
                // that cache is turned off below.
                frame.bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bitmapData));
                BitmapDrawable dr = new BitmapDrawable(frame.getResources(), frame.bitmap);
                frame.textOverlay.addDrawable(frame.getApplicationContext(), dr);

                frame.textView.setDrawingCacheEnabled(false);
            }
		} catch(Exception e) {
			// Any failure during capture shows this message instead of adding an item.
			Toast.makeText(frame.getApplicationContext(), "Do not enter more text !!!", Toast.LENGTH_SHORT).show();
		}
		dialog.cancel();
	}
}
