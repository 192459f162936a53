/*
 * Moves the frame pager back one page, for example from 5 to 4. From page 0 it calls
 * setCurrentItem with the smallFrameIds length, which is 20 for twenty frames.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class PreviousPageListener implements View.OnClickListener {
    final Act_Select_Frame selectFrame;

    PreviousPageListener(Act_Select_Frame selectFrameActivity) {
        selectFrame = selectFrameActivity;
    }

    @Override
    public void onClick(View view) {
        if (selectFrame.framePager.getCurrentItem() == 0) {
            selectFrame.framePager.setCurrentItem(PhotoFrameApp.smallFrameIds.length);
        } else {
            selectFrame.framePager.setCurrentItem(selectFrame.framePager.getCurrentItem() - 1);
        }
    }
}
