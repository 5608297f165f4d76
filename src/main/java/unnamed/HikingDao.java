package unnamed;

import android.content.Context;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * The hiking sessions as the cloud sync reads and writes them: the ones not yet on the server, the
 * server's id for a posted one, and sessions the server holds that the phone does not.
 */
public class HikingDao {

    public final HeaderHikingActivityDao dao;

    public HikingDao(Context context) {
        dao = AppDataBase.getInstance(context).getHikingHeaderDao();
    }

    /**
     * The newest sessions of the watch with this serial number that have no server id yet.
     */
    public List<HikingActivityHeader> getUnsyncedSessions(String serialNumber) {
        return dao.getRecentActivitiesWithoutFitnessSession(serialNumber);
    }

    /**
     * The number of sessions that took the id: 0 when none has this client reference.
     */
    public long updateFitnessSessionId(String fitnessSessionId, String clientRefId) {
        return dao.updateFitnessSession(fitnessSessionId, clientRefId);
    }

    public void insert(HikingActivityHeader session) {
        dao.insert(session);
    }
}
