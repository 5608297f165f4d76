/*
 * Declares single and batch inserts for indoor samples, outdoor samples and lap records, with Long
 * results, Long arrays for the batches, and reads of each kind by header id.
 */
package unnamed;

import java.util.List;

public interface RunningSampleDaoBase {
  Long insertIndoorSample(IndoorSampleRecord data);

  Long insertOutdoorSample(ActivityRecord data);

  Long insertLapSample(LapSampleRecord data);

  Long[] insertIndoorSamples(List<IndoorSampleRecord> list);

  Long[] insertOutdoorSamples(List<ActivityRecord> list);

  Long[] insertLapSamples(List<LapSampleRecord> list);

  /**
   * The three reads take the header id of a session and return its rows of one kind as a list.
   */
  List<IndoorSampleRecord> getIndoorSamples(String activityRecordHeaderId);

  List<ActivityRecord> getOutdoorSamples(String activityRecordHeaderId);

  List<LapSampleRecord> getLapSamples(String activityRecordHeaderId);
}
