/*
 * Array adapter that shows ImageItem entries as a square thumbnail with a title, loading each
 * image from its file path through Universal Image Loader. The thumbnail side is derived from
 * PhotoFrameApp.lastSelectedFrame, so that value has to be set before the list lays out.
 */
package Royal.Car.Photo.Frame.Editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ImageItemAdapter extends ArrayAdapter {

	Context context;
	/**
	 * Holds the same list passed to the superclass; getCount reads its size.
	 */
	private ArrayList items;
	/**
	 * Row views live in fields and are overwritten on each getView call, so they refer only to the
	 * most recently built row.
	 */
	View itemView;
	TextView titleView;
	ImageView imageView;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public ImageItemAdapter(Context context, int textViewResourceId,
			ArrayList images) {
		super(context, textViewResourceId, images);
		this.context = context;
		// This empty list is replaced on the next line by images.
		items = new ArrayList();
		this.items = images;

		// Initialize image loader and display options
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.text_dialog_loading)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			itemView = LayoutInflater.from(context).inflate(R.layout.item_9,
					parent, false);
			imageView = (ImageView) itemView.findViewById(R.id.itemImg123);
			titleView = (TextView) itemView.findViewById(R.id.txtItem1);
			// Width and height both become lastSelectedFrame / 2.5 cast to int, so a value of 720
			// gives a 288 by 288 thumbnail.
			imageView.getLayoutParams().width = (int) (PhotoFrameApp.lastSelectedFrame / 2.5);
			imageView.getLayoutParams().height = (int) (PhotoFrameApp.lastSelectedFrame / 2.5);
			ImageItem image = (ImageItem) items.get(position);
			titleView.setText(image.getTitle());
			imageLoader.displayImage("file://" + image.getPath(), imageView, displayOptions);
		} catch (Exception e) {
		}
		// Exceptions above are swallowed; if inflation itself threw, this returns whatever row
		// itemView held before, or null on the first call.
		return itemView;
	}
}
