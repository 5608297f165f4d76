/*
 * Stand-in for the wheel picker library's WheelPicker (cn.aigestudio.wheelpicker), which is not
 * served: a plain view that keeps its items and selection, draws the visible items, and turns by a
 * vertical drag of whole items, telling its listener the item the drag ends on. Only the members
 * the app calls.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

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
    private OnWheelChangeListener onWheelChangeListener;
    private float downY;

    public WheelPicker(Context context) {
        super(context);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List data) {
        this.data = data;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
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

    /**
     * Selects an item from the code; as in the library, the listener hears only the user's turns.
     */
    public void setSelectedItemPosition(int position) {
        selectedItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        onWheelChangeListener = listener;
    }

    private int itemHeight() {
        return (int) (paint.getFontSpacing() + itemSpace);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(item)));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        int half = visibleItemCount / 2;
        float centreY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        for (int offset = -half; offset <= half; offset++) {
            int position = selectedItemPosition + offset;
            if (cyclic) {
                position = Math.floorMod(position, data.size());
            } else if (position < 0 || position >= data.size()) {
                continue;
            }
            paint.setColor(offset == 0 ? selectedItemTextColor : itemTextColor);
            // the atmospheric wheel fades the items away from the centre
            paint.setAlpha(offset == 0 || !atmospheric ? 255 : 255 / (Math.abs(offset) + 1));
            canvas.drawText(String.valueOf(data.get(position)), getWidth() / 2f, centreY + offset * itemHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (onWheelChangeListener != null) {
                    onWheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (onWheelChangeListener != null) {
                    onWheelChangeListener.onWheelScrolled((int) (downY - event.getY()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                // dragging up by n item heights brings the n-th next item to the centre
                int steps = Math.round((downY - event.getY()) / itemHeight());
                int position = selectedItemPosition + steps;
                selectedItemPosition = cyclic ? Math.floorMod(position, data.size()) : Math.max(0, Math.min(position, data.size() - 1));
                invalidate();
                if (onWheelChangeListener != null) {
                    onWheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                    onWheelChangeListener.onWheelSelected(selectedItemPosition);
                }
                return true;
            default:
                return true;
        }
    }
}
