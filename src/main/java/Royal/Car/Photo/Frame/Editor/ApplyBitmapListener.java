/*
 * Turns the sticker preview into a sticker on the editor. It captures the preview view as a bitmap
 * and keeps that bitmap in the shared static. Only when the capture is non-null does it add the
 * sticker, close the sticker dialog and leave sticker mode.
 */
package Royal.Car.Photo.Frame.Editor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class ApplyBitmapListener implements View.OnClickListener {
    final Act_Photo_Frame frame;

    ApplyBitmapListener(Act_Photo_Frame photoFrameActivity) {
        frame = photoFrameActivity;
    }

    @Override
    public void onClick(View view) {
        PhotoFrameApp.sharedBitmap = Act_Photo_Frame.captureView(frame.stickerPreview);
        if (PhotoFrameApp.sharedBitmap != null) {
            // The drawable is built from a second capture of the preview, while the shared static
            // keeps the first one.
            frame.stickerView.addSticker(frame.getApplicationContext(), new BitmapDrawable(Act_Photo_Frame.captureView(frame.stickerPreview)));
            frame.stickerDialog.dismiss();
            if (frame.stickerMode) {
                frame.stickerMode = false;
            }
            System.gc();
        }
    }
}
