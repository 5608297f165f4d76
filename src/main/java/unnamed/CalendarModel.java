package unnamed;

import java.util.Calendar;

/**
 * The selected range shared by every month page of the calendar. A single date has no end.
 */
public class CalendarModel {

    public Calendar startDate;
    public Calendar endDate;

    public Calendar getStartDate() {
        return startDate;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }
}
