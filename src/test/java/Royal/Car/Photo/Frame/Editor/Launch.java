/*
 * Launch finds the activity that the manifest marks as the launcher and builds it through
 * Robolectric. The main looper is then run until it is idle, so posted layout work has finished
 * and the window has a size. With native graphics mode, drawing the decor view onto a bitmap
 * produces real pixels, which are saved as a PNG. The view tree is then walked depth first to
 * print the text of each visible TextView, one line per view.
 */
package Royal.Car.Photo.Frame.Editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test by name, so `mvn test` skips it): opens the manifest's launcher activity,
 * writes target/launch.png and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The launcher entry is looked up by package, so this relies on the manifest declaring a
        // launcher activity.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
        // Runs the tasks queued during setup. Without this, the decor view could still be
        // zero-sized, and Bitmap.createBitmap rejects a width or height of zero.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            // Quality 100 has no effect on PNG, because PNG is lossless.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + cls.getSimpleName() + ", wrote target/launch.png; the screen shows:");
        print(root);
    }

    private static void print(View view) {
        // isShown is true only when this view and every ancestor are visible and the view is
        // attached. Buttons and edit fields are TextView subclasses, so their labels print too.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
