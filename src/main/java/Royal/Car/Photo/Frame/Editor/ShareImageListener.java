/*
 * Starts the share screen for the open image. It first copies the static image path into
 * shareImagePath and sets PhotoFrameApp.shareMode to 1, since both travel as statics rather than
 * intent extras.
 */
package Royal.Car.Photo.Frame.Editor;

import android.content.Intent;
import android.view.View;

class ShareImageListener implements View.OnClickListener {
    final Act_Share_Delete shareDelete;

    ShareImageListener(Act_Share_Delete shareDeleteActivity) {
        shareDelete = shareDeleteActivity;
    }

    @Override
    public void onClick(View view) {
        Act_Share_Delete.shareImagePath = Act_Share_Delete.imagePath;
        PhotoFrameApp.shareMode = 1;
        shareDelete.startActivity(new Intent(shareDelete, Act_Share.class));
    }
}
