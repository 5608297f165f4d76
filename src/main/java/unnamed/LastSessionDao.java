package unnamed;

import android.content.Context;

import com.renvaria.sdk.ble.database.AppDataBase;

/**
 * The last session shown on the dashboard, as the cloud sync updates it from the server's newest
 * session.
 */
public class LastSessionDao {

    public final LastActivityDao dao;

    public LastSessionDao(Context context) {
        dao = AppDataBase.getInstance(context).getLastActivityDao();
    }

    /**
     * When the stored last session took place, yyyy-MM-dd HH:mm:ss, or null when none is stored.
     */
    public String getLastSessionDate(String serialNumber) {
        return dao.getLastDoneTime(serialNumber);
    }

    public void save(LastActivityRecord session) {
        dao.insert(session);
    }
}
