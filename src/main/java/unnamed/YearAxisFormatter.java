package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Labels the twelve bars of a year chart, x 0 to 11, with the month names.
 */
public class YearAxisFormatter implements IAxisValueFormatter {

    public final String[] labels = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        if (index < 0 || index >= labels.length) {
            return "";
        }
        return labels[index];
    }
}
