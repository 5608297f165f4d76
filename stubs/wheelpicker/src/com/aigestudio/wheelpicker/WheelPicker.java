/*
 * Keeps the list and selected index in fields that onDraw, onMeasure and onTouchEvent all read,
 * while each setter stores its value and then asks for a redraw, a new layout or both. onMeasure
 * sizes the view to the widest item's text and to visibleItemCount rows of font spacing plus
 * itemSpace.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for AigeStudio's WheelPicker widget (com.aigestudio.wheelpicker), which is not served:
 * a plain view that draws the visible items around the selected one. A tap on its upper half turns
 * the wheel one item back, on its lower half one item on (wrapping round when cyclic), and tells the
 * listener which item is now selected. As in the widget, touches turn the wheel whether or not it is
 * enabled.
 */
public class WheelPicker extends View {

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List data = new ArrayList();
    private boolean cyclic;
    private boolean atmospheric;
    private int visibleItemCount = 7;
    private int itemSpace;
    private int itemTextColor = 0xFF888888;
    private int selectedItemTextColor = 0xFF000000;
    private int selectedItemPosition;
    private OnWheelChangeListener listener;

    public WheelPicker(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
        invalidate();
    }

    public void setData(List data) {
        this.data = data;
        if (selectedItemPosition >= data.size()) {
            selectedItemPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        requestLayout();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
    }

    public void setSelectedItemPosition(int position) {
        selectedItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    private int itemHeight() {
        return (int) (paint.getFontSpacing() + itemSpace);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for (Object item : data) {
            width = Math.max(width, (int) paint.measureText(String.valueOf(item)));
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        int half = visibleItemCount / 2;
        float x = getWidth() / 2f;
        for (int i = -half; i <= half; i++) {
            int position = selectedItemPosition + i;
            if (cyclic) {
                position = ((position % data.size()) + data.size()) % data.size();
            } else if (position < 0 || position >= data.size()) {
                continue;
            }
            paint.setColor(i == 0 ? selectedItemTextColor : itemTextColor);
            paint.setAlpha(atmospheric && i != 0 ? 255 * (half + 1 - Math.abs(i)) / (half + 1) : 255);
            float y = getHeight() / 2f + i * itemHeight() - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(position)), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int step = event.getY() < getHeight() / 2f ? -1 : 1;
            int position = selectedItemPosition + step;
            if (cyclic) {
                position = (position + data.size()) % data.size();
            } else if (position < 0 || position >= data.size()) {
                return true;
            }
            selectedItemPosition = position;
            invalidate();
            if (listener != null) {
                // Only onWheelSelected is ever called in this stub; the library's widget also
                // reports onWheelScrolled and onWheelScrollStateChanged while the wheel moves.
                listener.onWheelSelected(position);
            }
            performClick();
        }
        return true;
    }
}
