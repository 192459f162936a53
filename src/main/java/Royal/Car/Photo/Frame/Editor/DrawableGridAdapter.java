/*
 * Grid adapter for drawable resources that loads each cell through Universal Image Loader and
 * reports taps by resource id. getView stores each cell's resource id as its ImageView's id, and
 * ItemClickListener reads that id back and passes it to the ItemSelectListener given to the
 * constructor. setImages swaps in a new array and refreshes the grid.
 */
package Royal.Car.Photo.Frame.Editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DrawableGridAdapter extends BaseAdapter {

	Context context;
	ItemSelectListener listener;
	private int[] resourceIds;
	private int size;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public DrawableGridAdapter(Context context, int size, int[] resourceIds,
			ItemSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.size = size;
		this.resourceIds = resourceIds;

		// Initialize image loader and display options
		imageLoader = ImageLoader.getInstance();
		// Cells show image_loader1 while loading, and the stock gallery icon when loading fails or
		// the uri is empty.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loader1)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	/**
	 * notifyDataSetChanged makes the grid call getCount and getView again against the new array.
	 */
	public void setImages(int[] resourceIds) {
		this.resourceIds = resourceIds;
		notifyDataSetChanged();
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
		// Every item reports the same id, 0.
		return 0;
	}
	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_10,
				parent, false);
		ImageView imageView = (ImageView) view
				.findViewById(R.id.imgProgressViews);
		// The view id carries the resource id, so the click listener can tell which image was
		// tapped without knowing the position.
		imageView.setId(resourceIds[position]);
		imageLoader.displayImage("drawable://" + resourceIds[position],
				imageView, displayOptions);
		// A new listener is made per cell; it holds this adapter and reads the listener field when
		// the click happens.
		imageView.setOnClickListener(new ItemClickListener(this, imageView));
		return view;
	}
}
