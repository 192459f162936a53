/*
 * Forwards a tap on a DrawableGridAdapter cell to that adapter's ItemSelectListener, passing the
 * resource id that getView stored as the ImageView's id.
 */
package Royal.Car.Photo.Frame.Editor;

import android.view.View;
import android.widget.ImageView;

class ItemClickListener implements View.OnClickListener {
	final DrawableGridAdapter adapter;
	private final ImageView imageView;

	ItemClickListener(DrawableGridAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		// The id is read from the captured view, not from the v argument.
		adapter.listener.onItemSelected(this.imageView.getId());
	}
}
