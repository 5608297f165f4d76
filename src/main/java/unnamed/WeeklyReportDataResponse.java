package unnamed;

/**
 * Reply with the weekly report data. No field of it is read here; the listener gets it as the
 * server sent it.
 */
public class WeeklyReportDataResponse {
}
