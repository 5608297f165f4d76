/*
 * Loads and inserts indoor samples, outdoor heart-rate points and laps; WalkingSampleDao passes a
 * session's header id as arhId and uses the list inserts.
 */
package unnamed;

import java.util.List;

public interface WalkingSampleDaoBase {
  List<IndoorSample> loadIndoorSamples(String arhId);

  List<HrPointRecordWrapper> loadOutdoorSamples(String arhId);

  Long insertOutdoorSample(HrPointRecordWrapper hrPointRecordWrapper);

  Long[] insertIndoorSamples(List<IndoorSample> samples);

  Long insertIndoorSample(IndoorSample sample);

  Long insertLapSample(LapRecordWrapper lapSample);

  /**
   * Returns a primitive long[], unlike the Long[] of the other list inserts.
   */
  long[] insertLapSamples(List<LapRecordWrapper> lapSamples);

  List<LapRecordWrapper> loadLapSamples(String arhId);

  Long[] insertOutdoorSamples(List<HrPointRecordWrapper> hrPointRecordWrappers);
}
