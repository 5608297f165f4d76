package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Labels a chart's value axis. Pace (code 5, minutes per km) shows as hours and minutes; every
 * other amount as a number with up to two decimals.
 */
public class AmountAxisFormatter implements IAxisValueFormatter {

    public int parameter = -1;
    public int activityType = -1;

    public AmountAxisFormatter() {
    }

    public AmountAxisFormatter(int parameter, int activityType) {
        this.parameter = parameter;
        this.activityType = activityType;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (parameter == 5) {
            return ChartDateUtils.formatDurationMinutes(value);
        }
        return DateUtils.formatDecimal(value);
    }
}
