/*
 * List adapter that previews each font file from the app's assets as a row showing the sample text
 * "Text Font" set in that typeface.
 */
package Royal.Car.Photo.Frame.Editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class FontAdapter extends BaseAdapter {

	Context context = null;
	/**
	 * Paths relative to the assets folder, the form Typeface.createFromAsset expects.
	 */
	String[] fontPaths = null;

	public FontAdapter() {
	}

	public FontAdapter(Context context, String[] fontPaths) {
		this.context = context;
		this.fontPaths = fontPaths;
	}

	@Override
	public int getCount() {
		return fontPaths.length;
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
		View view = LayoutInflater.from(context).inflate(R.layout.item_4, parent,
				false);
		TextView textView = (TextView) view.findViewById(R.id.tvItem);
		// The path set here is replaced a few lines below, so each row ends up showing "Text
		// Font".
		textView.setText(fontPaths[position]);
		// A new Typeface is created from the asset on every getView call; a missing or unreadable
		// font file makes createFromAsset throw.
		Typeface typeface = Typeface.createFromAsset(context.getAssets(),
				fontPaths[position]);
		textView.setTypeface(typeface);
		textView.setText("Text Font");
		return view;
	}
}
