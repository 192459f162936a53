/*
 * Shows the third panel and hides the text list and second panel. It also closes the soft
 * keyboard.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class ShowThirdPanelListener implements View.OnClickListener {
    final Act_Photo_Frame frame;
    ShowThirdPanelListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.textListView.setVisibility(View.GONE);
        frame.secondPanel.setVisibility(View.GONE);
        frame.thirdPanel.setVisibility(View.VISIBLE);
        // The clicked view's window token tells the input method which window's keyboard to hide.
        frame.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
