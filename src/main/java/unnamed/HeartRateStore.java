/*
 * Takes the heart-rate DAO from AppDataBase once at construction and passes each save to a new
 * InsertTask built on that DAO.
 */
package unnamed;

import android.content.Context;

import com.renvaria.sdk.ble.database.AppDataBase;

/**
 * Stores heart-rate readings in tbl_heart_rate_monitor through InsertTasks.
 */
public class HeartRateStore {
    public final HeartRateDao dao;

    public HeartRateStore(Context context) {
        dao = AppDataBase.getInstance(context).getHeartRateDao();
    }

    public void saveHeartRateDetails(HeartRateDetails details) {
        new InsertTask(dao).execute(details);
    }
}
