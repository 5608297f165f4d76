/*
 * Declares inserts of triathlon sample rows and a query for one leg's rows.
 */
package unnamed;

import java.util.List;

public interface TriathlonSampleDao {
  Long insertSample(DeviceEntity sample);

  long[] insertSamples(List<DeviceEntity> samples);

  List<DeviceEntity> getSamples(String headerId, int legType);
}
