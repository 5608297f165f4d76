package unnamed;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Calendar;

/**
 * Labels a month chart: x is the index of a Monday-to-Sunday week of the month, shown as its first
 * and last day within the month, such as "4-10".
 */
public class MonthAxisFormatter implements IAxisValueFormatter {

    public String month;
    public String year;

    public MonthAxisFormatter(BarLineChartBase<?> chart, String month, String year) {
        this.month = month;
        this.year = year;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int monthNumber = Integer.parseInt(month);
        int yearNumber = Integer.parseInt(year);
        int lastDay = DateUtils.getLastDayOfMonth(yearNumber, monthNumber);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearNumber, monthNumber - 1, 1);
        // Week 0 holds the 1st; each later week starts on the Monday after the one before.
        int firstDay = 1;
        int daysToSunday = (Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK) + 7) % 7;
        int lastOfWeek = 1 + daysToSunday;
        for (int week = 0; week < (int) value; week++) {
            firstDay = lastOfWeek + 1;
            lastOfWeek = firstDay + 6;
        }
        if (value < 0 || firstDay > lastDay) {
            return "";
        }
        return firstDay + "-" + Math.min(lastOfWeek, lastDay);
    }
}
