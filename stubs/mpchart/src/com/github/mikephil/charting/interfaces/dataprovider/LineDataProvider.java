// Stands in for MPAndroidChart's LineDataProvider (not served): a chart that holds line data; the
// app names it only in its fill formatter.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
