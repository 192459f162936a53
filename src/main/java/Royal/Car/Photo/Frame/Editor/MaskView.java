package Royal.Car.Photo.Frame.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws its children only where its mask drawable, stretched over the whole view, is opaque; with
 * no mask the children are drawn as they are.
 */
public class MaskView extends FrameLayout {

    /**
     * FILTER_BITMAP_FLAG smooths the mask when it is stretched to the view's size.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap mask;

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DST_IN keeps what is already drawn, scaled by the mask's alpha, so transparent mask
        // areas erase the children.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * Sets the mask to the drawable resource resId, or clears it when resId is null.
     */
    public void setMask(Integer resId) {
        // Each call decodes a new bitmap, even for the same resId.
        mask = resId == null ? null : BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // The children go into a layer first, so DST_IN keeps only their pixels under the mask.
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        // A null source rect takes the whole mask, stretched to the view's bounds whatever its
        // aspect.
        canvas.drawBitmap(mask, null, new Rect(0, 0, getWidth(), getHeight()), maskPaint);
        // Restoring composites the masked layer back onto the canvas.
        canvas.restoreToCount(saved);
    }
}
