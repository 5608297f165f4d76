/*
 * Declares hiking sample inserts, single or batch, and a lookup that returns samples by one string
 * argument.
 */
package unnamed;

import java.util.List;

public interface SampleDao {
  Long insertSample(HikingSample hikingSample);

  long[] insertAll(List<HikingSample> list);

  List<HikingSample> getSamples(String string);
}
