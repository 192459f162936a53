/*
 * Maps a tapped row in the font list to a font file in the app's assets and sets that typeface on
 * the frame's text view. Each tap loads the file again through createFromAsset, and only the text
 * view's typeface changes. The typeface is not stored anywhere else.
 */
package Royal.Car.Photo.Frame.Editor;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

/**
 * The list adapter's row order must match the position table in onItemClick, because rows are
 * matched by index alone.
 */
class FontItemClickListener implements AdapterView.OnItemClickListener {
    final Act_Photo_Frame frame;
    FontItemClickListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 7 alternate between font_1 to font_4 and font_27 to font_30. From
        // position 8 on, position p loads font_(p-3). For example, 8 gives font_5 and 29 gives
        // font_26.
        if (position == 0) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_1.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 1) {
            // Position 1 jumps to font_27, not font_2, following the interleaved order.
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_27.TTF");
            frame.textView.setTypeface(tf);
        } else if (position == 2) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_2.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 3) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_28.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 4) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_3.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 5) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_29.TTF");
            frame.textView.setTypeface(tf);
        } else if (position == 6) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_4.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 7) {
            // Position 7 is the last interleaved entry. After it the numbering goes on from
            // font_5.
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_30.otf");
            frame.textView.setTypeface(tf);
        } else if (position == 8) {
            // Here the sequential run begins: 8 minus 3 gives font_5.
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_5.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 9) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_6.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 10) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_7.otf");
            frame.textView.setTypeface(tf);
        } else if (position == 11) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_8.otf");
            frame.textView.setTypeface(tf);
        } else if (position == 12) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_9.otf");
            frame.textView.setTypeface(tf);
        } else if (position == 13) {
            // Position 13 gives font_10, following the p-3 rule.
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_10.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 14) {
            // The file extensions differ in case (.ttf, .TTF, .otf). Asset paths are
            // case-sensitive, so each name must match its file exactly, or createFromAsset throws.
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_11.TTF");
            frame.textView.setTypeface(tf);
        } else if (position == 15) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_12.TTF");
            frame.textView.setTypeface(tf);
        } else if (position == 16) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_13.TTF");
            frame.textView.setTypeface(tf);
        } else if (position == 17) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_14.TTF");
            frame.textView.setTypeface(tf);
        } else if (position == 18) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_15.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 19) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_16.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 20) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_17.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 21) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_18.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 22) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_19.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 23) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_20.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 24) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_21.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 25) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_22.TTF");
            frame.textView.setTypeface(tf);
        } else if (position == 26) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_23.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 27) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_24.ttf");
            frame.textView.setTypeface(tf);
        } else if (position == 28) {
            // Position 28 loads an .otf file, font_25.
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_25.otf");
            frame.textView.setTypeface(tf);
        } else if (position == 29) {
            Typeface tf = Typeface.createFromAsset(frame.getAssets(), "font_26.TTF");
            // A position above 29 matches no branch, so the typeface stays unchanged.
            frame.textView.setTypeface(tf);
        }
    }
}
