/*
 * Reads and writes tbl_agps_info rows, and AgpsInfoDaoImpl implements each method with SQLite
 * queries.
 */
package unnamed;

import java.util.List;

public interface AgpsInfoDao {
  Long insert(AgpsInfo agpsInfo);

  long updateWatchSyncTime(String watchSyncTime);

  AgpsInfo findFirstByServeSyncTime();

  AgpsInfo findFirstByWatchSyncTime();

  List<AgpsInfo> findAll();
}
