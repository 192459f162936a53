/*
 * Grid adapter that shows one drawable resource per cell in item_5, setting the resource directly
 * on the ImageView.
 */
package Royal.Car.Photo.Frame.Editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ResourceImageAdapter extends BaseAdapter {

	Context context = null;
	int[] resourceIds = null;
	/**
	 * Built once, when the class initializes, from ImagePagerAdapter.greeting followed by
	 * BitmapGridAdapter.label; later changes to either do not reach it.
	 */
	public static String combinedLabel = ImagePagerAdapter.greeting
			+ BitmapGridAdapter.label;

	public ResourceImageAdapter() {
	}

	public ResourceImageAdapter(Context context, int[] resourceIds) {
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
		return position;
	}
	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_5, parent,
				false);
		ImageView imageView = (ImageView) view.findViewById(R.id.imgShaderItem);
		// setImageResource lets the view load the drawable itself instead of decoding a Bitmap
		// here.
		imageView.setImageResource(resourceIds[position]);
		return view;
	}
}
