/*
 * Holds a display title and a file path, which ImageItemAdapter uses to label a cell and load its
 * image.
 */
package Royal.Car.Photo.Frame.Editor;

public class ImageItem {

	private String title;
	private String path;

	public ImageItem(String title, String path) {
		this.title = title;
		this.path = path;
	}

	public String getTitle() {
		return title;
	}

	public String getPath() {
		return path;
	}
}
