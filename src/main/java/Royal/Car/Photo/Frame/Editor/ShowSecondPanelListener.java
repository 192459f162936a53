/*
 * Shows the second panel and hides the text list and third panel. It also closes the soft
 * keyboard.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;

class ShowSecondPanelListener implements View.OnClickListener {
    final Act_Photo_Frame frame;
    ShowSecondPanelListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.textListView.setVisibility(View.GONE);
        frame.secondPanel.setVisibility(View.VISIBLE);
        frame.thirdPanel.setVisibility(View.GONE);
        // The clicked view's window token tells the input method which window's keyboard to hide.
        frame.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
