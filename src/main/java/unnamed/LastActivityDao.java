package unnamed;

import androidx.lifecycle.LiveData;

public interface LastActivityDao {
  Long insert(LastActivity2 entity);

  LiveData<LastActivity2> getLastActivity(String serialNumber);

  String getLastDoneTime(String serialNumber);
}
