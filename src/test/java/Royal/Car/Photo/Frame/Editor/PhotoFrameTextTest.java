/*
 * Drives the editor's text, sticker and background-colour tools through the activity's exposed
 * fields. Each dialog is reached through Robolectric's latest-dialog shadows. The colour pickers
 * are answered by clicking their positive or negative button and then running the main looper.
 * OverlayState.itemCount, a static count of overlay items, is how adding and deleting are checked,
 * and each test expects it to start at zero.
 */
package Royal.Car.Photo.Frame.Editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.*;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import com.lib.overlay.OverlayState;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** Editor jobs 14-17: text, delete by double tap, text sticker, background colour. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFrameTextTest {
    Act_Photo_Frame a;

    @Before
    public void start() {
        // Each test gets a freshly created editor, so dialog and mode fields start unset.
        a = Robolectric.buildActivity(Act_Photo_Frame.class).setup().get();
    }

    static void idle() {
        // Runs tasks posted to the main looper, such as showing a dialog or handling a click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the text dialog and types text into it. */
    Dialog textDialog(String text) {
        a.findViewById(R.id.btnText).performClick();
        idle();
        // The typed text goes into a.textView, which the dialog edits. The idle lets the dialog
        // show, so getLatestDialog returns it.
        a.textView.setText(text);
        idle();
        return ShadowDialog.getLatestDialog();
    }

    static void picker(int button) {
        // Clicks a button on the most recent AlertDialog: positive accepts the picker's colour,
        // negative cancels it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    void doubleTap() {
        View v = a.textOverlay;
        // Every event shares the same downTime t. The taps fall at t, t+60, t+120 and t+180 ms at
        // the overlay's centre, close enough together to count as a double tap.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60 * i, actions[i], x, y, 0));
        }
        idle();
    }

    @Test
    public void styledTextIsAddedToTheOverlay() {
        Dialog d = textDialog("Hello");
        Typeface before = a.textView.getTypeface();
        // Choosing font 1 must change the typeface. assertNotSame compares object identity, not
        // looks.
        a.textListView.performItemClick(null, 1, 1);
        assertNotSame(before, a.textView.getTypeface());
        d.findViewById(R.id.btnColours).performClick();
        // Opening the colours panel is expected to hide the font list.
        assertEquals(View.GONE, a.textListView.getVisibility());
        ((GridView) a.secondPanel).performItemClick(null, 2, 2);
        // Colour item 2 is expected to set red text.
        assertEquals(Color.RED, a.textView.getCurrentTextColor());
        ((GridView) a.secondPanel).performItemClick(null, 8, 8);
        // Item 8 opens a picker, and accepting it is expected to leave the text green.
        picker(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.GREEN, a.textView.getCurrentTextColor());
        d.findViewById(R.id.btnTextures).performClick();
        assertEquals(View.VISIBLE, a.thirdPanel.getVisibility());
        // The three texture groups each have their own resource array. Item 3 of a group must load
        // that group's image into a.bitmap and set a shader on the text paint.
        int[] buttons = {R.id.btnCandy, R.id.btnBlur, R.id.btnTexture};
        int[][] ids = {PhotoFrameApp.candyTextIds, PhotoFrameApp.blurTextIds, PhotoFrameApp.textureTextIds};
        for (int c = 0; c < 3; c++) {
            d.findViewById(buttons[c]).performClick();
            a.itemGrid.performItemClick(null, 3, 3);
            assertTrue(a.bitmap.sameAs(BitmapFactory.decodeResource(a.getResources(), ids[c][3])));
            assertNotNull(a.textView.getPaint().getShader());
        }
        d.findViewById(R.id.btnTextOk).performClick();
        // OK adds exactly one overlay item.
        assertEquals(1, OverlayState.itemCount);
        // A cursor bar drawn the full height of the bitmap would leave a column with no
        // transparent pixel and fail this check.
        for (int x = 0, h = a.bitmap.getHeight(); x < a.bitmap.getWidth(); x++) { // no cursor bar
            int[] column = new int[h];
            a.bitmap.getPixels(column, 0, 1, x, 0, 1, h);
            assertTrue(java.util.Arrays.stream(column).anyMatch(p -> Color.alpha(p) == 0));
        }
        assertFalse(d.isShowing());
    }

    @Test
    public void blankTextAddsNothingButClosesTheDialog() {
        // Text made only of spaces counts as blank.
        Dialog d = textDialog("   ");
        d.findViewById(R.id.btnTextOk).performClick();
        assertEquals(0, OverlayState.itemCount);
        assertFalse(d.isShowing());
    }

    @Test
    public void doubleTapAsksAndYesDeletesNoKeeps() {
        // Adds one item, so the double tap has something to ask about.
        textDialog("Hi").findViewById(R.id.btnTextOk).performClick();
        doubleTap();
        // No must keep the item.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtNo).performClick();
        assertEquals(1, OverlayState.itemCount);
        doubleTap();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.txtYes).performClick();
        assertEquals(0, OverlayState.itemCount);
        assertFalse(ask.isShowing());
    }

    @Test
    public void doubleTapWithNoItemAsksNothing() {
        doubleTap();
        // With no overlay item, no dialog is expected to appear at all during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void stickerPreviewFollowsTextAndApplyAddsIt() {
        a.findViewById(R.id.btnSticker).performClick();
        // The sticker button must switch the activity into sticker mode, which uses its own
        // dialog.
        assertTrue(a.stickerMode);
        a.inputText.setText("Hi");
        assertEquals("Hi", a.previewText.getText().toString());
        float size = a.previewText.getTextSize();
        // Longer input shrinks the preview. A 21-character text is expected at 20/30 of the size
        // shown for "Hi", so 30 px becomes 20 px, within 0.01.
        a.inputText.setText("A sticker of 21 chars");
        assertEquals(size * 20 / 30, a.previewText.getTextSize(), 0.01);
        a.stickerDialog.findViewById(R.id.btnShadow).performClick();
        picker(AlertDialog.BUTTON_POSITIVE);
        assertEquals(a.shadowColor, a.previewText.getShadowColor());
        a.stickerDialog.findViewById(R.id.btnNoShadow).performClick();
        // Removing the shadow sets its colour to 0, which is fully transparent.
        assertEquals(0, a.previewText.getShadowColor());
        idle();
        // Apply adds one item, leaves sticker mode and closes the sticker dialog.
        a.stickerDialog.findViewById(R.id.btnApply).performClick();
        assertEquals(1, OverlayState.itemCount);
        assertFalse(a.stickerMode || a.stickerDialog.isShowing());
    }

    @Test
    public void backgroundColourAndTextAreSaved() throws Exception {
        // Red "WWW" text plus an accepted background colour are saved, then both are looked for in
        // the PNG.
        Dialog d = textDialog("WWW");
        d.findViewById(R.id.btnColours).performClick();
        ((GridView) a.secondPanel).performItemClick(null, 2, 2);
        d.findViewById(R.id.btnTextOk).performClick();
        a.findViewById(R.id.btnColour).performClick();
        picker(AlertDialog.BUTTON_POSITIVE);
        a.findViewById(R.id.btnSave).performClick();
        // Up to 300 rounds of 10 ms. The share screen starting is taken as the sign that saving
        // has finished.
        for (int i = 0; i < 300 && shadowOf(a).peekNextStartedActivity() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        byte[] png = Files.readAllBytes(ImageSaver.getSaveDirectory().listFiles()[0].toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        // A point a tenth of the way in from the top-left is expected to hold the accepted
        // background colour, white.
        assertEquals(Color.WHITE, saved.getPixel(saved.getWidth() / 10, saved.getHeight() / 10));
        int[] px = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(px, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        int red = 0;
        // Counts pixels that are exactly red. At least one proves the text was drawn into the
        // saved image.
        for (int p : px) red += p == Color.RED ? 1 : 0;
        assertTrue(red > 0);
    }

    @Test
    public void pickerCancelChangesNothing() {
        a.findViewById(R.id.btnColour).performClick();
        picker(AlertDialog.BUTTON_NEGATIVE);
        // Cancelling leaves the background view with no background drawable at all.
        assertNull(a.backgroundView.getBackground());
    }
}
