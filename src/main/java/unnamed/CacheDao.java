/*
 * Stores and deletes paired watches, and reads or writes each watch's firmware data and last sync
 * time by serial number.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface CacheDao {
  Long insert(ConnectedDevice device);

  void deleteDevice(ConnectedDevice device);

  void updateFirmwareData(String serialNumber, String data);

  LiveData<List<ConnectedDevice>> getAllDevices();

  String getFirmwareData(String serialNumber);

  LiveData<Long> getLastSyncedAt(String serialNumber);
}
