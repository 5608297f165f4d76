package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Labels the hourly bars of a day: x is the hour of the day, shown as two digits.
 */
public class HourAxisFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return DateUtils.formatHour((int) value);
    }
}
