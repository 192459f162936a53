/*
 * Pager adapter that shows one centered ImageView per drawable resource id. instantiateItem builds
 * the page, adds it to the pager and returns it as the page key; isViewFromObject matches keys by
 * identity, and destroyItem removes that same view.
 */
package Royal.Car.Photo.Frame.Editor;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImagePagerAdapter extends PagerAdapter {

	int[] images;
	Activity activity;
	/**
	 * ResourceImageAdapter reads this as the first half of its combinedLabel.
	 */
	public static String greeting = "shree";

	public ImagePagerAdapter(Activity activity, int[] images) {
		this.images = images;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		// Pages are not cached, so swiping back to a page builds a new view.
		ImageView imageView = new ImageView(activity);
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// CENTER draws the image at its own size without scaling, cropping it when it is larger
		// than the page.
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		imageView.setImageResource(images[position]);
		((ViewPager) container).addView(imageView, 0);
		// Returning the view itself as the key is what lets isViewFromObject compare with ==.
		return imageView;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Parcelable saveState() {
		// Returning null means the pager keeps no adapter state across a save and restore.
		return null;
	}

}
