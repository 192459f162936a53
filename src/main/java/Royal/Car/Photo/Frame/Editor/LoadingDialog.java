/*
 * Wraps a title-less translucent dialog that plays a frame animation and can show a message. The
 * constructor builds it once; show starts the animation and displays the dialog, showMessage sets
 * the text, and dismiss stops the animation and closes the dialog.
 */
package Royal.Car.Photo.Frame.Editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {

	private Dialog dialog;
	private Activity activity;
	private TextView loadingText;
	private ImageView processImage;
	private AnimationDrawable animation;

	public LoadingDialog(Activity activity) {
		this.activity = activity;
		initDialog();
	}

	@SuppressLint("InflateParams")
	private void initDialog() {
		dialog = new Dialog(activity, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// requestWindowFeature has to run before setContentView, which is why the title is dropped
		// first.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(activity.getLayoutInflater().inflate(
				R.layout.item_8, null));
		// Back presses and outside taps cannot close it; only dismiss does.
		dialog.setCancelable(false);
		processImage = (ImageView) dialog.findViewById(R.id.itemProcess);
		loadingText = (TextView) dialog.findViewById(R.id.txtLoading);
		// This cast requires the itemProcess image in item_8 to have an AnimationDrawable as its
		// drawable.
		animation = (AnimationDrawable) processImage.getDrawable();
		animation.setCallback(processImage);
		animation.setVisible(true, true);
	}
	public void show() {
		// The isShowing check keeps a second call from restarting the animation and showing the
		// dialog twice.
		if (animation != null && !dialog.isShowing()) {
			animation.start();
			dialog.show();
		}
	}

	public void showMessage(String message) {
		if (loadingText != null) {
			// Makes the text visible whatever its starting state in the layout.
			loadingText.setVisibility(View.VISIBLE);
			loadingText.setText(message);
		}
	}

	public void dismiss() {
		if (animation != null)
			animation.stop();
		// Runs whether or not the dialog is showing.
		dialog.dismiss();
	}
}
