/*
 * Application class that holds the app's shared static state and sets up the image loader at
 * process start. Listeners in this package pass data through its statics rather than intent
 * extras: the chosen pager index, the captured sticker bitmap and the share mode. These statics
 * last only as long as the process and return to their initial values after a restart. The
 * resource id arrays list the bundled frames, big images and text styles, and isNetworkAvailable
 * reports connectivity.
 */
package Royal.Car.Photo.Frame.Editor;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class PhotoFrameApp extends Application {
    public static String presetValue = "8DJPfg3vUhnO0V/dKF/CFx055Q6RcgesQGO7SjG8ZApvZjk4DjrNipdza5JwEIJC";
    public static String appNameKey = "appname";
    public static String appNamesFolder = "appnames";
    /**
     * Twenty drawable ids, the same count as smallFrameIds.
     */
    public static int[] bigImageIds = new int[]{R.drawable.big_image_1, R.drawable.big_image_2, R.drawable.big_image_3, R.drawable.big_image_4, R.drawable.big_image_5, R.drawable.big_image_6, R.drawable.big_image_7, R.drawable.big_image_8, R.drawable.big_image_9, R.drawable.big_image_10, R.drawable.big_image_11, R.drawable.big_image_12, R.drawable.big_image_13, R.drawable.big_image_14, R.drawable.big_image_15, R.drawable.big_image_16, R.drawable.big_image_17, R.drawable.big_image_18, R.drawable.big_image_19, R.drawable.big_image_20};
    public static int[] blurTextIds = new int[]{
            R.drawable.text_blur_1, R.drawable.text_blur_2, R.drawable.text_blur_3,
            R.drawable.text_blur_4, R.drawable.text_blur_5, R.drawable.text_blur_6,
            R.drawable.text_blur_7, R.drawable.text_blur_8, R.drawable.text_blur_9,
            R.drawable.text_blur_10};
    public static int[] candyTextIds = new int[]{
            R.drawable.text_candy_1, R.drawable.text_candy_2, R.drawable.text_candy_3,
            R.drawable.text_candy_4, R.drawable.text_candy_5, R.drawable.text_candy_6,
            R.drawable.text_candy_7, R.drawable.text_candy_8, R.drawable.text_candy_9,
            R.drawable.text_candy_10};
    /**
     * Pager page chosen on the frame selection screen; OpenPhotoFrameListener writes it just
     * before starting the editor, and it starts at 0.
     */
    public static int currentIndex = 0;
    public static String imageExtension = ".png";
    public static int lastSelectedFrame;
    public static int lastSelectedText;
    public static String marketUrl = "market://search?q=pub:Sample+Apps+Studio";
    public static String savedPath;
    /**
     * Twenty thumbnail ids. The next and previous page buttons use this length as their wrap
     * point, so adding or removing a frame here changes paging.
     */
    public static int[] smallFrameIds = new int[]{R.drawable.small_frame_1, R.drawable.small_frame_2, R.drawable.small_frame_3, R.drawable.small_frame_4, R.drawable.small_frame_5, R.drawable.small_frame_6, R.drawable.small_frame_7, R.drawable.small_frame_8, R.drawable.small_frame_9, R.drawable.small_frame_10, R.drawable.small_frame_11, R.drawable.small_frame_12, R.drawable.small_frame_13, R.drawable.small_frame_14, R.drawable.small_frame_15, R.drawable.small_frame_16, R.drawable.small_frame_17, R.drawable.small_frame_18, R.drawable.small_frame_19, R.drawable.small_frame_20};
    /**
     * Set to 1 by ShareImageListener before it opens the share screen.
     */
    public static int shareMode;
    /**
     * Sticker preview captured by ApplyBitmapListener; a null capture is the check that stops a
     * sticker from being added.
     */
    public static Bitmap sharedBitmap;
    /**
     * Listed order is texture 1 to 4, 6 to 9, then 5 and 10, so from position 4 on the index does
     * not follow the number in the name.
     */
    public static int[] textureTextIds = new int[]{
            R.drawable.text_texture_1, R.drawable.text_texture_2, R.drawable.text_texture_3,
            R.drawable.text_texture_4, R.drawable.text_texture_6, R.drawable.text_texture_7,
            R.drawable.text_texture_8, R.drawable.text_texture_9, R.drawable.text_texture_5,
            R.drawable.text_texture_10};

    @Override
    public void onCreate() {
        super.onCreate();
        // The Universal Image Loader singleton must be initialised before it loads anything. Doing
        // it in Application.onCreate runs it before any activity is created.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * Returns false when getActiveNetworkInfo yields null, meaning there is no active network, and
     * true while that network is connected or still connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
