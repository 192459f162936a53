/*
 * Writes PNGs directly through ImageSaver, then moves from screen to screen by building each next
 * activity from the intent the previous one started. The screens are the saved-image list, the
 * share-or-delete screen and the share screen. Every file lives in ImageSaver.getSaveDirectory,
 * and tests check existence and deletion on that real folder. Share is checked through the chooser
 * intent, deletion through the confirm dialog, and the list through its adapter after lifecycle
 * restarts.
 */
package Royal.Car.Photo.Frame.Editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 20-22: the saved images list, share or delete, and share.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedImagesTest {

    private static File save(String name, int width) {
        // Each image gets its own width, so a later screen's bitmap width shows which file it
        // loaded.
        assertTrue(ImageSaver.saveBitmap(Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888),
                width, 10, name));
        // The helper returns the file that saveBitmap is expected to have written, named name +
        // ".png".
        return new File(ImageSaver.getSaveDirectory(), name + ".png");
    }

    private static Intent sendIntent(Act_Share share) {
        // The share button must start a chooser wrapping an ACTION_SEND of type "image/png". The
        // helper returns that inner intent.
        share.findViewById(R.id.btnShareImage).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        return send;
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // The dialog click's work is posted, so the looper is run before results are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsSavedPngsAndTapOpensShareOrDelete() throws Exception {
        File a = save("a", 20);
        File b = save("b", 30);
        // A non-PNG file in the folder must not be listed, which is why the count below is 2.
        new File(ImageSaver.getSaveDirectory(), "notes.txt").createNewFile();
        Act_Saved_Image saved = Robolectric.buildActivity(Act_Saved_Image.class).setup().get();

        // Opening the list is expected to store the display width in pixels in
        // PhotoFrameApp.lastSelectedFrame.
        assertEquals(saved.getResources().getDisplayMetrics().widthPixels, PhotoFrameApp.lastSelectedFrame);
        ListView list = saved.findViewById(R.id.listSavedImages);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("a.png", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.txtItem1)).getText().toString());
        assertEquals(b.getAbsolutePath(), saved.imageList.get(1).getPath());

        // Tapping position 1 opens share-or-delete with that file's absolute path in the "imgPath"
        // extra.
        list.performItemClick(null, 1, 1);
        Intent open = shadowOf(saved).getNextStartedActivity();
        assertEquals(Act_Share_Delete.class.getName(), open.getComponent().getClassName());
        assertEquals(b.getAbsolutePath(), open.getStringExtra("imgPath"));
    }

    @Test
    public void shareOneAndDeleteTheOther() {
        File keep = save("keep", 20);
        File gone = save("gone", 30);
        ActivityController<Act_Saved_Image> list = Robolectric.buildActivity(Act_Saved_Image.class).setup();
        ListView listView = list.get().findViewById(R.id.listSavedImages);

        // Share "keep" (position 1): Act_Share's send intent carries its file.
        listView.performItemClick(null, 1, 1);
        Act_Share_Delete shareDelete = Robolectric.buildActivity(Act_Share_Delete.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        // Width 20 identifies "keep" as the file loaded.
        assertEquals(20, ((BitmapDrawable) ((ImageView) shareDelete.findViewById(R.id.imgShareDelete))
                .getDrawable()).getBitmap().getWidth());
        shareDelete.findViewById(R.id.btnShare).performClick();
        Act_Share share = Robolectric.buildActivity(Act_Share.class,
                shadowOf(shareDelete).getNextStartedActivity()).setup().get();
        assertEquals(Uri.fromFile(keep), sendIntent(share).getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete "gone" (position 0): No keeps it, Yes deletes it and closes.
        listView.performItemClick(null, 0, 0);
        shareDelete = Robolectric.buildActivity(Act_Share_Delete.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        // Pausing and stopping the list, as when it is covered, lets restart and resume later
        // reload it from the folder.
        list.pause().stop();
        shareDelete.findViewById(R.id.btnDelete).performClick();
        // No must leave the file and keep the screen open.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(gone.exists());
        assertFalse(shareDelete.isFinishing());
        shareDelete.findViewById(R.id.btnDelete).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(gone.exists());
        assertTrue(shareDelete.isFinishing());
        assertEquals("delete", ShadowToast.getTextOfLatestToast());

        // Restarting reloads the list, which must now hold only "keep".
        list.restart().resume();
        assertEquals(1, listView.getAdapter().getCount());
        assertEquals("keep.png", list.get().imageList.get(0).getTitle());
    }

    @Test
    public void shareModeZeroShowsAndSendsTheJustSavedFile() {
        File file = save("justSaved", 40);
        PhotoFrameApp.savedPath = "justSaved";
        // Share mode 0 makes the share screen use the file named by savedPath in the save folder
        // rather than an intent extra. Width 40 confirms it.
        PhotoFrameApp.shareMode = 0;
        Act_Share share = Robolectric.buildActivity(Act_Share.class).setup().get();

        assertEquals(40, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.imgShare))
                .getDrawable()).getBitmap().getWidth());
        assertEquals(Uri.fromFile(file), sendIntent(share).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void missingOrEmptyFolderListsNothing() {
        // The folder must not exist yet. The list is then expected to load empty instead of
        // failing.
        assertFalse(ImageSaver.getSaveDirectory().exists());
        ActivityController<Act_Saved_Image> list = Robolectric.buildActivity(Act_Saved_Image.class).setup();
        assertTrue(list.get().imageList.isEmpty());

        assertTrue(ImageSaver.getSaveDirectory().mkdirs());
        // After the folder is created, pause and resume reload the list, which still shows zero
        // rows.
        list.pause().resume();
        assertEquals(0, ((ListView) list.get().findViewById(R.id.listSavedImages)).getAdapter().getCount());
    }

    @Test
    public void failedDeleteStillCloses() {
        // The path names a file that does not exist, so nothing can be deleted. The screen still
        // closes, and no "delete" toast appears.
        Intent intent = new Intent().putExtra("imgPath", new File(ImageSaver.getSaveDirectory(), "none.png").getPath());
        Act_Share_Delete shareDelete = Robolectric.buildActivity(Act_Share_Delete.class, intent).setup().get();
        shareDelete.findViewById(R.id.btnDelete).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(shareDelete.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
