// Stand-in for the AmbilWarna colour picker library, which no registry here serves: a small working
// picker with hue, saturation, value (and alpha, when asked for) sliders over a preview swatch.
// OK hands the chosen colour to the listener, Cancel or Back tells it nothing was chosen.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Unlike the library's colour square and hue bar, this stub picks with plain sliders in whole
 * steps: hue in degrees from 0 to 360, saturation and value in hundredths (a slider at 50 gives
 * 0.5), so the opening colour's channels are cut down to those steps.
 */
public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    private final View preview;
    private final float[] hsv = new float[3];
    private int alpha;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        Color.colorToHSV(color, hsv);
        alpha = supportsAlpha ? Color.alpha(color) : 255;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        addSlider(layout, 360, (int) hsv[0], 0);
        addSlider(layout, 100, (int) (hsv[1] * 100), 1);
        addSlider(layout, 100, (int) (hsv[2] * 100), 2);
        if (supportsAlpha) {
            addSlider(layout, 255, alpha, 3);
        }
        updatePreview();
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onOk(AmbilWarnaDialog.this, getColor());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .create();
    }

    private void addSlider(LinearLayout layout, int max, int progress, final int channel) {
        SeekBar seekBar = new SeekBar(layout.getContext());
        seekBar.setMax(max);
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                if (channel == 3) {
                    alpha = value;
                } else {
                    hsv[channel] = channel == 0 ? value : value / 100f;
                }
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        layout.addView(seekBar);
    }

    private int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    private void updatePreview() {
        preview.setBackgroundColor(getColor());
    }

    public void show() {
        dialog.show();
    }
}
