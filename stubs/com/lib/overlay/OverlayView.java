// Stand-in for the overlay library, which no registry here serves: a view that draws the drawables
// added to it (texts and stickers) at their own size, lets a touch select the topmost one under
// the finger and drag it, and removes the selected one. OverlayState.itemCount follows its items.
package com.lib.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class OverlayView extends View {
    private final ArrayList<Drawable> items = new ArrayList<Drawable>();
    private Drawable selected;
    private float lastX, lastY;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        OverlayState.itemCount = 0;
    }

    public void addDrawable(Context context, Drawable drawable) {
        int width = drawable.getIntrinsicWidth(), height = drawable.getIntrinsicHeight();
        int left = Math.max(0, (getWidth() - width) / 2), top = Math.max(0, (getHeight() - height) / 2);
        drawable.setBounds(left, top, left + width, top + height);
        items.add(drawable);
        selected = drawable;
        OverlayState.itemCount = items.size();
        invalidate();
    }

    public void addSticker(Context context, Drawable drawable) {
        addDrawable(context, drawable);
    }

    public void removeSelected() {
        if (items.remove(selected)) {
            selected = null;
            OverlayState.itemCount = items.size();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Drawable item : items) {
            item.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            selected = null;
            for (int i = items.size() - 1; i >= 0 && selected == null; i--) {
                if (items.get(i).getBounds().contains((int) x, (int) y)) {
                    selected = items.get(i);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && selected != null) {
            Rect bounds = selected.copyBounds();
            bounds.offset((int) (x - lastX), (int) (y - lastY));
            selected.setBounds(bounds);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
