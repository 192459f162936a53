package Royal.Car.Photo.Frame.Editor;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes a PNG named after name into a fixed folder on external storage.
 */
public class ImageSaver {

	/**
	 * The folder the PNGs are written to, which the saved images and share screens read.
	 */
	public static File getSaveDirectory() {
		return new File(Environment.getExternalStorageDirectory()
				+ "/2131099730/");
	}

	public static boolean saveBitmap(Bitmap bitmap, int width, int height,
			String name) {
		boolean isSaved = false;
		File saveDirectory = getSaveDirectory();

		if (!saveDirectory.exists()) {
			// The mkdirs result is not checked; a failure shows up as an open error below.
			saveDirectory.mkdirs();
		}
		// The stream is closed on the way out of the try, also when compress or flush throws.
		try (FileOutputStream fileOutputStream = new FileOutputStream(new File(
					saveDirectory, name + ".png"))) {
			// The quality argument is ignored for PNG, which is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
			fileOutputStream.flush();
			fileOutputStream.close();
			// True only if open, compress call, flush and close all completed without exception.
			isSaved = true;
		} catch (Exception e) {

			e.printStackTrace();
		}

		return isSaved;
	}

}
