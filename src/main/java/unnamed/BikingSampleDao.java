/*
 * Stores biking sample records one at a time or in bulk, and reads them back by date.
 */
package unnamed;

import java.util.List;

public interface BikingSampleDao {
  long[] insertAll(List<SwimmingSampleRecord> things);

  List<SwimmingSampleRecord> getSamples(String date);

  Long insertSample(SwimmingSampleRecord sample);
}
