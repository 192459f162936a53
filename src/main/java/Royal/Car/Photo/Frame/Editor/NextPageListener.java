/*
 * Advances the frame pager one page and wraps to the first. With twenty small frames, page 19 goes
 * to 0 and page 5 goes to 6. The wrap point comes from the smallFrameIds length, not from the
 * pager's adapter.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class NextPageListener implements View.OnClickListener {
    final Act_Select_Frame selectFrame;

    NextPageListener(Act_Select_Frame selectFrameActivity) {
        selectFrame = selectFrameActivity;
    }

    @Override
    public void onClick(View view) {
        if (selectFrame.framePager.getCurrentItem() == PhotoFrameApp.smallFrameIds.length - 1) {
            selectFrame.framePager.setCurrentItem(0);
        } else {
            selectFrame.framePager.setCurrentItem(selectFrame.framePager.getCurrentItem() + 1);
        }
    }
}
