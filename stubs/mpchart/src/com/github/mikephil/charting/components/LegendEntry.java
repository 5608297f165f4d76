// Stands in for MPAndroidChart's LegendEntry (not served): one label of a custom legend.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LegendEntry {

    public String label;
    public int formColor = Color.BLACK;
}
