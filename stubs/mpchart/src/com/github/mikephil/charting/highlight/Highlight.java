// Stands in for MPAndroidChart's Highlight (not served): the selected value of a chart.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
