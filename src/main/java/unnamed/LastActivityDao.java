/*
 * Inserts last-activity records and reads one, or its done time, per serial number.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public interface LastActivityDao {
  Long insert(LastActivityRecord entity);

  LiveData<LastActivityRecord> getLastActivity(String serialNumber);

  String getLastDoneTime(String serialNumber);
}
