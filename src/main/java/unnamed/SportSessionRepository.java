/*
 * Reads go straight to the DAO and come back as LiveData for observers. Each save call writes
 * through a new InsertTask on the same DAO.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.renvaria.sdk.ble.database.AppDataBase;

/**
 * Reads and writes the last activity of a watch in tbl_last_activity.
 */
public class SportSessionRepository {
    public final LastActivityDao dao;

    public SportSessionRepository(Context context) {
        dao = AppDataBase.getInstance(context).getLastActivityDao();
    }

    /**
     * serialNumber selects which watch's row is returned.
     */
    public LiveData<LastActivityRecord> load(String serialNumber) {
        return dao.getLastActivity(serialNumber);
    }

    public void save(LastActivityRecord data) {
        new InsertTask(dao).execute(data);
    }
}
