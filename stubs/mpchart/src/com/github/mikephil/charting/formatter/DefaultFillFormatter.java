// Stands in for MPAndroidChart's DefaultFillFormatter (not served): the fill ends at 0 when the
// data crosses it, else at the axis end nearest the data.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class DefaultFillFormatter implements IFillFormatter {

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        LineData data = dataProvider.getLineData();
        if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) {
            return 0f;
        }
        float max = data.getYMax() > 0 ? 0f : data.getYMax();
        float min = data.getYMin() < 0 ? 0f : data.getYMin();
        return dataSet.getYMin() >= 0 ? min : max;
    }
}
