/*
 * Draws a seek bar's track as a row of colored rectangles, one per ProgressSegment, laid left to
 * right in list order, and then lets the base class draw over them. Each segment's progress is a
 * percent of the view width and its color is a color resource id. When the segment list is null or
 * empty, nothing at all is drawn, including the base seek bar.
 */
package com.renvaria.android.traq.dashboard.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;

import unnamed.ProgressSegment;

//Seek bar with custom segments and color
public class CustomSeekBar extends AppCompatSeekBar {
    /**
     * Only the one-argument constructor creates an empty list; the other constructors leave it
     * null until setSegments is called.
     */
    public ArrayList<ProgressSegment> segments ;

    public CustomSeekBar(Context context) {
        super(context);
        segments = new ArrayList<>();
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSegments(ArrayList<ProgressSegment> segments){
        this.segments = segments;
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void onDraw(Canvas canvas) {
        if(segments != null && segments.size()> 0){
            int widthPixels = getWidth();
            int heightPixels=getHeight();
            int thumbWidth = getThumbOffset();
            int previousRightRectBound = 0;
            int rightRectBound =0;
            for (int i = 0; i < segments.size(); i++) {
                ProgressSegment segment = segments.get(i);
                Paint paint = new Paint();
                paint.setColor(getResources().getColor(segment.color));

                // Each segment starts where the last one ended: with width 400 and segments of 25
                // and 50, the first spans 0 to 100 and the second 100 to 300.
                rightRectBound = (int) (segment.progress*widthPixels/100.0F) + previousRightRectBound;
                // The last rectangle is stretched or trimmed to the right edge, so rounding or
                // percents that don't sum to 100 leave no gap or overflow; in the example above,
                // 300 becomes 400.
                if(i == segments.size() - 1 && rightRectBound !=  widthPixels){
                    rightRectBound = widthPixels;
                }
                Rect rect = new Rect();
                // Inset by half the thumb offset at top and bottom, so the colored band is thinner
                // than the view.
                rect.set(previousRightRectBound, thumbWidth /2,
                        rightRectBound,
                        heightPixels-(thumbWidth /2)
                );
                canvas.drawRect(rect, paint);

                previousRightRectBound = rightRectBound;
            }
            // Drawn after the rectangles, so the base progress and thumb show on top of the
            // segments.
            super.onDraw(canvas);
        }
    }
}
