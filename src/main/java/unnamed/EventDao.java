/*
 * Reads and inserts three kinds of samples, fetched by activity record header id: indoor (typed
 * WeatherAlert), outdoor (ActivityRecordSummary) and lap. Batch lap inserts return primitive
 * long[], while the other batches return Long[].
 */
package unnamed;

import java.util.List;

public interface EventDao {
  List<WeatherAlert> getIndoorSamples(String activityRecordHeaderId);

  List<ActivityRecordSummary> getOutdoorSamples(String activityRecordHeaderId);

  Long[] insertOutdoorSamples(List<ActivityRecordSummary> items);

  long[] insertLapSamples(List<LapSample> items);

  Long insertOutdoorSample(ActivityRecordSummary item);

  List<LapSample> getLapSamples(String activityRecordHeaderId);

  Long insertIndoorSample(WeatherAlert item);

  Long insertLapSample(LapSample item);

  Long[] insertIndoorSamples(List<WeatherAlert> items);
}
