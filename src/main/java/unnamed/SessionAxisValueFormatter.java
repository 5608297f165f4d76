package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Labels a session chart: x is the index of a sample summary, shown as its start time.
 */
public class SessionAxisValueFormatter implements IAxisValueFormatter {

    public List<ActivityPeriodSummary> summaries;

    public SessionAxisValueFormatter(List<ActivityPeriodSummary> summaries) {
        this.summaries = summaries;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        if (summaries == null || index < 0 || index >= summaries.size()) {
            return "";
        }
        ActivityPeriodSummary summary = summaries.get(index);
        return DateUtils.formatTwoDigits(summary.getHour()) + ":" + DateUtils.formatTwoDigits(summary.getMinute());
    }
}
