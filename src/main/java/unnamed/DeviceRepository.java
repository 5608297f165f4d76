/*
 * Wraps the connected-device DAO taken from the app database. The device list and the last-synced
 * value come back as LiveData for observers, the firmware-data lookup returns a plain string, and
 * save, update and delete pass the device or serial number straight to the DAO.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * Reads and writes the paired watches in tbl_connected_devices. Saving goes through an InsertTask;
 * the other writes run on the calling thread.
 */
public class DeviceRepository {
    public final CacheDao dao;

    public DeviceRepository(Context context) {
        // The DAO is fetched once, in the constructor, and kept in the public field, so every
        // method of one repository uses that same DAO.
        dao = AppDataBase.getInstance(context).getConnectedDeviceDao();
    }

    public LiveData<List<ConnectedDevice>> getConnectedDevices() {
        return dao.getAllDevices();
    }

    public LiveData<Long> observeStepCount(String serialNumber) {
        return dao.getLastSyncedAt(serialNumber);
    }

    public String readLabel(String serialNumber) {
        return dao.getFirmwareData(serialNumber);
    }

    public void save(ConnectedDevice device) {
        new InsertTask(dao).execute(device);
    }

    public void update(String serialNumber, String firmwareData) {
        dao.updateFirmwareData(serialNumber, firmwareData);
    }

    public void deleteDevice(ConnectedDevice device) {
        dao.deleteDevice(device);
    }
}
