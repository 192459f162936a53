/*
 * Starts Act_Slash, grants or withholds storage permission beforehand, and checks each button by
 * reading the next activity it started. A missing intent means nothing was started. Frame
 * selection is reached from the home screen's start intent. Its pager is expected to wrap around
 * at both ends, and its use button records the shown frame in the static
 * PhotoFrameApp.currentIndex before opening the editor.
 */
package Royal.Car.Photo.Frame.Editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home screen and frame selection, started from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SlashAndSelectFrameTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Act_Slash home(boolean granted) {
        // Permission is only granted when asked. Otherwise storage permission stays denied, which
        // sends Start through the permission request.
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return Robolectric.buildActivity(Act_Slash.class).setup().get();
    }

    private Intent click(Act_Slash slash, int id) {
        slash.findViewById(id).performClick();
        // Returns null when the click started nothing.
        return shadowOf(slash).getNextStartedActivity();
    }

    private Act_Select_Frame selectFrame() {
        // Granting permission lets Start open frame selection directly, and that intent is used to
        // build it.
        Intent intent = click(home(true), R.id.btnStart);
        assertEquals(Act_Select_Frame.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Act_Select_Frame.class, intent).setup().get();
    }

    @Test
    public void myImagesOpensSavedImages() {
        Intent intent = click(home(true), R.id.btnMyImages);
        assertEquals(Act_Saved_Image.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void withoutPermissionAsksAndRefusalShowsClosableNotice() {
        Act_Slash slash = home(false);
        // The only screen started is the system's permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, click(slash, R.id.btnStart).getAction());
        assertNull(shadowOf(slash).getNextStartedActivity());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(slash).getLastRequestedPermission().requestedPermissions[0]);

        // Denial is simulated by calling the callback directly with the activity's own request
        // code.
        slash.onRequestPermissionsResult(Act_Slash.STORAGE_REQUEST,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.txtClose).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void rateAndMoreAppsOpenStoreLinks() {
        Act_Slash slash = home(false);
        Intent rate = click(slash, R.id.btnRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate must open the store page for this package. More apps uses PhotoFrameApp.marketUrl.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), rate.getData());
        assertEquals(Uri.parse(PhotoFrameApp.marketUrl), click(slash, R.id.btnMoreApps).getData());
    }

    @Test
    public void noStoreAppShowsToast() {
        // With activity checking on, starting an intent that no installed activity handles throws
        // ActivityNotFoundException. So no store link opens, and the activity is expected to show
        // a toast instead.
        shadowOf(app).checkActivities(true);
        Act_Slash slash = home(false);
        assertNull(click(slash, R.id.btnRate));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        // Clears the first toast, so the second check cannot pass on it.
        ShadowToast.reset();
        assertNull(click(slash, R.id.btnMoreApps));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksToExitNoStaysYesFinishes() {
        Act_Slash slash = home(false);
        slash.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // No must dismiss the exit dialog without finishing. Yes, below, must finish the activity.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(slash.isFinishing());

        slash.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(slash.isFinishing());
    }

    @Test
    public void framePagerPagesBothWaysPastTheEnds() {
        Act_Select_Frame select = selectFrame();
        // The pager wraps around. From 0, Previous goes to last and then last - 1. Next goes to
        // last and then wraps to 0.
        int last = PhotoFrameApp.smallFrameIds.length - 1;
        assertEquals(PhotoFrameApp.smallFrameIds.length, select.framePager.getAdapter().getCount());
        // The first page, at child 0, must already show its frame image.
        assertNotNull(((ImageView) select.framePager.getChildAt(0)).getDrawable());
        select.findViewById(R.id.btnPrevious).performClick();
        assertEquals(last, select.framePager.getCurrentItem());
        select.findViewById(R.id.btnPrevious).performClick();
        assertEquals(last - 1, select.framePager.getCurrentItem());
        select.findViewById(R.id.btnNext).performClick();
        select.findViewById(R.id.btnNext).performClick();
        assertEquals(0, select.framePager.getCurrentItem());
    }

    @Test
    public void useThisFrameOpensEditorOnShownFrame() {
        Act_Select_Frame select = selectFrame();
        // Two Nexts move from frame 0 to frame 2, so using it must store 2 and open the editor.
        select.findViewById(R.id.btnNext).performClick();
        select.findViewById(R.id.btnNext).performClick();
        select.findViewById(R.id.btnUseFrame).performClick();
        Intent editor = shadowOf(select).getNextStartedActivity();
        assertEquals(Act_Photo_Frame.class.getName(), editor.getComponent().getClassName());
        assertEquals(2, PhotoFrameApp.currentIndex);
    }
}
