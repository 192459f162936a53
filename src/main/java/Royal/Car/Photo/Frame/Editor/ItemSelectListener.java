/*
 * Callback through which DrawableGridAdapter reports the drawable resource id of a tapped cell.
 */
package Royal.Car.Photo.Frame.Editor;

public interface ItemSelectListener {
	public void onItemSelected(int resourceId);
}
