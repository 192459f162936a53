/*
 * Drives Act_Photo_Frame under Robolectric with native graphics, so pixels read back from the
 * captured backgroundView come from real drawing. Each test starts the editor on a frame index
 * passed through the static PhotoFrameApp.currentIndex. It then feeds a flat-coloured 8x8 photo
 * through the camera or gallery result. Photo loading and saving finish asynchronously, so waitFor
 * keeps running the main looper until a condition holds. Saved output is read back from the first
 * file in ImageSaver's save directory.
 */
package Royal.Car.Photo.Frame.Editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.*;
import java.io.*;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Editor jobs 10-13, 18 and 19: photo, shape, effects, frames, back and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFrameEditorTest {
    /**
     * Each channel has a different value, so any change by an effect or frame shows. Invert is
     * expected to give 255 minus each channel.
     */
    static final int PHOTO = Color.rgb(200, 100, 50);

    /**
     * Polls at most 300 times, each time running queued main-looper tasks and sleeping 10 ms,
     * about 3 seconds in all. The last call re-checks the condition, so one that turns true on the
     * final idle still passes.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    /**
     * The editor is expected to show this frame as soon as it is created, so the static must be
     * set before setup runs.
     */
    static Act_Photo_Frame start(int frame) {
        PhotoFrameApp.currentIndex = frame;
        return Robolectric.buildActivity(Act_Photo_Frame.class).setup().get();
    }

    /**
     * The photo has a single colour, so any point that shows it reads exactly PHOTO, however it is
     * scaled or filtered.
     */
    static Bitmap photo(int colour) {
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        return b;
    }

    /** Clicks the button, answers its intent with data and waits for the photo. */
    static Intent pick(final Act_Photo_Frame a, int button, Intent data) throws Exception {
        // Clears the old photo, so the waitFor below only succeeds once the new result has loaded.
        // A previous photo would otherwise satisfy it at once.
        a.mainImage.setImageDrawable(null);
        a.findViewById(button).performClick();
        // The intent the button started is answered through receiveResult, which hands it to the
        // activity's result callback as if the picker or camera had returned.
        Intent started = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, data);
        waitFor(() -> a.mainImage.getDrawable() != null);
        return started;
    }

    static Act_Photo_Frame withPhoto() throws Exception {
        Act_Photo_Frame a = start(0);
        pick(a, R.id.btnCamera, new Intent().putExtra("data", photo(PHOTO)));
        return a;
    }

    /**
     * fx and fy are fractions of the captured view. For example, 0.5 and 0.5 on a 100x80 capture
     * read (50, 40), and 0 and 0 read the top-left corner, where the frame covers the photo.
     */
    static int px(Act_Photo_Frame a, float fx, float fy) {
        Bitmap b = Act_Photo_Frame.captureView(a.backgroundView);
        return b.getPixel((int) (b.getWidth() * fx), (int) (b.getHeight() * fy));
    }

    static Bitmap saved() throws Exception {
        // Takes the first listed file, and listFiles gives no order, so this relies on the
        // directory holding just one saved image.
        byte[] png = Files.readAllBytes(ImageSaver.getSaveDirectory().listFiles()[0].toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    static int frameColour(Act_Photo_Frame a, int index) {
        // The top-left pixel of the frame's full-size image is compared with the view's corner,
        // where the frame is drawn over the photo.
        return BitmapFactory.decodeResource(a.getResources(), PhotoFrameApp.bigImageIds[index]).getPixel(0, 0);
    }

    @Test
    public void photoFromGalleryAndCameraShowsUnderTheFrame() throws Exception {
        Act_Photo_Frame a = start(6);
        File f = new File(a.getCacheDir(), "p.png");
        try (OutputStream out = new FileOutputStream(f)) {
            photo(PHOTO).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals("image/*", pick(a, R.id.btnGallery, new Intent().setData(Uri.fromFile(f))).getType());
        assertEquals(PHOTO, px(a, .5f, .5f));
        assertEquals(frameColour(a, 6), px(a, 0, 0));
        // The camera result carries its bitmap in the "data" extra. It replaces the gallery photo,
        // so the centre turns blue.
        Intent take = pick(a, R.id.btnCamera, new Intent().putExtra("data", photo(Color.BLUE)));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.getAction());
        assertEquals(Color.BLUE, px(a, .5f, .5f));
    }

    @Test
    public void eachShapeMasksThePhoto() throws Exception {
        Act_Photo_Frame a = withPhoto();
        // With no shape chosen, the point near the corner still shows the photo.
        assertEquals(PHOTO, px(a, .1f, .1f));
        a.shapeButton.performClick();
        ViewGroup row = (ViewGroup) a.findViewById(R.id.shapeRow);
        // The row holds 15 shape buttons, and position i is shape 39 + i. So i = 10 is shape 49,
        // whose hole leaves the centre transparent.
        for (int i = 0; i < 15; i++) {
            row.getChildAt(i).performClick();
            // Every shape keeps the centre but shape 49, a ring.
            assertEquals(i != 49 - 39, px(a, .5f, .5f) == PHOTO);
        }
        // Shape 53 keeps the point near the corner; shape 39, a circle, replaces it and hides it.
        assertEquals(PHOTO, px(a, .1f, .1f));
        // Position 0 is shape 39. If the circle fills the square, the point (0.1, 0.1) lies about
        // 0.57 of the side from the centre, beyond the 0.5 radius, so it turns transparent.
        row.getChildAt(0).performClick();
        assertEquals(0, Color.alpha(px(a, .1f, .1f)));
    }

    @Test
    public void effectChangesPixelsAndOriginalRestores() throws Exception {
        Act_Photo_Frame a = withPhoto();
        a.findViewById(R.id.btnEffects).performClick();
        ListView list = (ListView) a.findViewById(R.id.effectList);
        // Position i shows and applies FilterData.effects[i].
        assertEquals(FilterData.effects.length, list.getCount());
        assertEquals(FilterType.Invert.name(), list.getItemAtPosition(8));
        // Applies Invert, the entry at position 8: (200, 100, 50) becomes (255-200, 255-100,
        // 255-50), which is (55, 155, 205).
        list.performItemClick(null, 8, 8);
        assertEquals(Color.rgb(55, 155, 205), px(a, .5f, .5f));
        // Position 0 is expected to restore the unmodified photo, not to apply a further change to
        // the inverted one.
        list.performItemClick(null, 0, 0);
        assertEquals(PHOTO, px(a, .5f, .5f));
    }

    @Test
    public void frameFromTheGridReplacesTheFrame() {
        Act_Photo_Frame a = start(0);
        a.findViewById(R.id.btnFrames).performClick();
        GridView grid = (GridView) a.findViewById(R.id.frameGrid);
        // Builds the cell for position 4 straight from the adapter and clicks its child with the
        // id smallFrameIds[4]. This does not depend on the grid having laid out its children.
        grid.getAdapter().getView(4, null, grid).findViewById(PhotoFrameApp.smallFrameIds[4]).performClick();
        assertEquals(4, PhotoFrameApp.currentIndex);
        assertEquals(frameColour(a, 4), px(a, 0, 0));
    }

    @Test
    public void backReturnsToFrameSelection() {
        Act_Photo_Frame a = start(0);
        a.findViewById(R.id.btnBack).performClick();
        // Back is expected both to start frame selection and to finish the editor.
        assertEquals(Act_Select_Frame.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveWritesTheFramedPhotoAndOpensShare() throws Exception {
        final Act_Photo_Frame a = withPhoto();
        a.findViewById(R.id.btnSave).performClick();
        // Saving runs asynchronously. The peek does not consume the intent, so the get below still
        // returns it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(Act_Share.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Bitmap png = saved();
        // The photo fills the view, so cropping to opaque pixels keeps the full width of the view.
        assertEquals(a.backgroundView.getWidth(), png.getWidth());
        assertEquals(PHOTO, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        assertEquals(frameColour(a, 0), png.getPixel(0, 0));
    }

    @Test
    public void saveCropsToTheOpaqueBox() throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Only x 10..19 and y 5..24 are opaque, a box of 10 by 20 in a transparent 40x30 bitmap.
        // Cropping is therefore expected to give 10x20.
        for (int x = 10; x < 20; x++) for (int y = 5; y < 25; y++) b.setPixel(x, y, Color.BLUE);
        // Runs the save task directly with this bitmap instead of going through the button.
        new SaveImageTask(start(0), b).execute();
        waitFor(() -> "Saving Success".equals(ShadowToast.getTextOfLatestToast()));
        Bitmap png = saved();
        assertEquals("10x20", png.getWidth() + "x" + png.getHeight());
    }

    @Test
    public void saveFailsWhenTheFolderCannotBeWritten() throws Exception {
        Act_Photo_Frame a = start(0);
        File dir = ImageSaver.getSaveDirectory();
        // A plain file created at the directory's path blocks it from being used as a folder.
        // Saving must then report failure and start no share screen.
        assertTrue(dir.createNewFile());
        a.findViewById(R.id.btnSave).performClick();
        waitFor(() -> "Saving Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
