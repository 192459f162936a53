/*
 * Shows the text list panel and hides the other two panels. It also closes the soft keyboard.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class ShowFirstPanelListener implements View.OnClickListener {
    final Act_Photo_Frame frame;
    ShowFirstPanelListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.textListView.setVisibility(View.VISIBLE);
        frame.secondPanel.setVisibility(View.GONE);
        frame.thirdPanel.setVisibility(View.GONE);
        // The clicked view's window token tells the input method which window's keyboard to hide.
        frame.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
