/*
 * Chart marker that prints the highlighted entry's x and y as whole numbers with thousands
 * separators. Its two public text views must be assigned before the chart calls refreshContent.
 */
package com.renvaria.android.traq.graphs.custom;

import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class MyMarkerView extends MarkerView {

    public TextView xText;
    public TextView yText;

    @Override
    public MPPointF getOffset() {
        // Centres the marker above the point: a 100×40 marker shifts by (-50, -40).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        xText.setText("x: " + Utils.formatNumber(e.getX(), 0, true));
        yText.setText("y: " + Utils.formatNumber(e.getY(), 0, true));

        // Runs after the texts are set, so the base layout pass measures the new text.
        super.refreshContent(e, highlight);
    }

    protected MyMarkerView()
    {
        super(null,0,0,0,0,0);
    }

}
