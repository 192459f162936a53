package Royal.Car.Photo.Frame.Editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.util.ArrayList;

/**
 * Lists ImageItems, loading each thumbnail from its file path.
 */
public class ImageItemAdapter extends ArrayAdapter {

	Context context;
	private ArrayList items;
	View itemView;
	TextView titleView;
	ImageView imageView;
	private g_2 imageLoader;
	private d_2 displayOptions;

	public ImageItemAdapter(Context context, int textViewResourceId,
			ArrayList images) {
		super(context, textViewResourceId, images);
		this.context = context;
		// This empty list is replaced on the next line.
		items = new ArrayList();
		this.items = images;

		// Initialize image loader and display options
		imageLoader = g_2.a();
		displayOptions = new f_2()
				.a(R.drawable.text_dialog_loading)
				.c(android.R.drawable.ic_menu_gallery)
				.b(android.R.drawable.ic_menu_gallery).a();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View view, ViewGroup arg2) {
		try {
			itemView = LayoutInflater.from(context).inflate(R.layout.item_9,
					arg2, false);
			imageView = (ImageView) itemView.findViewById(R.id.itemImg123);
			titleView = (TextView) itemView.findViewById(R.id.txtItem1);
			// Thumbnail side is the stored value divided by 2.5, so 500 gives 200.
			imageView.getLayoutParams().width = (int) (PhotoFrameApp.lastSelectedFrame / 2.5);
			imageView.getLayoutParams().height = (int) (PhotoFrameApp.lastSelectedFrame / 2.5);
			ImageItem image = (ImageItem) items.get(position);
			titleView.setText(image.getTitle());
			// The file scheme prefix is needed because ImageItem holds a bare path.
			imageLoader.a("file://" + image.getPath(), imageView, displayOptions);
		} catch (Exception e) {
		}
		return itemView;
	}
}
