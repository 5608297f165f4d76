/*
 * Turns chart axis values, read as day offsets from a yyyy-MM-dd start date, into abbreviated
 * English weekday labels.
 */
package unnamed;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DayAxisValueFormatter implements IAxisValueFormatter
{

    public String dateText;

    public DayAxisValueFormatter(BarLineChartBase<?> chart,String dateText) {
        this.dateText =dateText;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The axis value is a day offset from dateText.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            calendar.setTime(sdf1.parse(dateText));
            // The float is truncated toward zero, so 2.9 adds two days and -0.5 adds none.
            calendar.add(Calendar.DATE,(int)value);
            Date enddate = calendar.getTime();

            return formatWeekday(enddate);
        } catch (ParseException e) {
            // An unparseable dateText is printed to the error stream and yields an empty label.
            e.printStackTrace();
        }
        return "";
    }

    public final String formatWeekday(Date date) {
        // The EE pattern in English gives three-letter names such as Mon or Tue.
        final SimpleDateFormat sdf = new SimpleDateFormat("EE", Locale.ENGLISH);
        return sdf.format(date);
    }
}
