/*
 * Grid adapter that shows one image per resource id, decoding each id into a Bitmap and placing it
 * in a freshly inflated item_5 cell.
 */
package Royal.Car.Photo.Frame.Editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class BitmapGridAdapter extends BaseAdapter {

	/**
	 * Set only by the two-argument constructor; getCount and getView both dereference these
	 * fields.
	 */
	Context context = null;
	int[] resourceIds = null;
	/**
	 * ResourceImageAdapter reads this value and appends it after ImagePagerAdapter.greeting to
	 * build its combinedLabel.
	 */
	public static String label = "hari";

	public BitmapGridAdapter() {
	}

	public BitmapGridAdapter(Context context, int[] resourceIds) {
		this.context = context;
		this.resourceIds = resourceIds;
	}

	@Override
	public int getCount() {
		return resourceIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are the positions themselves, so the item at position 3 has id 3.
		return position;
	}
	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new cell is inflated on every call and convertView is never reused, which is why the
		// ViewHolder lint check is suppressed above.
		View view = LayoutInflater.from(context).inflate(R.layout.item_5, parent,
				false);
		ImageView imageView = (ImageView) view.findViewById(R.id.imgShaderItem);
		// The resource is decoded at full size on the calling thread each time a cell is built.
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
				resourceIds[position]);
		imageView.setImageBitmap(bitmap);

		return view;
	}
}
