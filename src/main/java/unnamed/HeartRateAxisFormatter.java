package unnamed;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Labels the day's heart-rate line: x is the index of a sample in the list the line was built
 * from, shown as that sample's time of day.
 */
public class HeartRateAxisFormatter implements IAxisValueFormatter {

    public List<MinuteHeartRate> samples;

    public HeartRateAxisFormatter(BarLineChartBase<?> chart, List<MinuteHeartRate> samples) {
        this.samples = samples;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        if (samples == null || index < 0 || index >= samples.size()) {
            return "";
        }
        return samples.get(index).getTime();
    }
}
