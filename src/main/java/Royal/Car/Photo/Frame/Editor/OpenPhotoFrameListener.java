/*
 * Opens the editor for the frame on the current pager page. The page index is passed through the
 * static PhotoFrameApp.currentIndex rather than the intent, so it is written before startActivity.
 * After the activity starts, showInterstitialAd is called.
 */
package Royal.Car.Photo.Frame.Editor;

import android.content.Intent;
import android.view.View;

class OpenPhotoFrameListener implements View.OnClickListener {
    final Act_Select_Frame selectFrame;

    OpenPhotoFrameListener(Act_Select_Frame selectFrameActivity) {
        selectFrame = selectFrameActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(selectFrame, Act_Photo_Frame.class);
        PhotoFrameApp.currentIndex = selectFrame.framePager.getCurrentItem();
        selectFrame.startActivity(intent);
        selectFrame.showInterstitialAd();
    }
}
