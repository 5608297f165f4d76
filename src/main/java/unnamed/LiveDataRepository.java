/*
 * Wraps the walking summary DAO from the app database: reads are LiveData queries by key, and
 * writes go through InsertTask, either one entry or a list.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

public class LiveDataRepository {

    public final WalkingSummaryDao dao;

    public final LiveData<List<HealthEntry>> liveData;
    public String key;

    public LiveDataRepository(Context context) {
        dao = AppDataBase.getInstance(context).getWalkingSummaryDao();
        // key has not been assigned yet, so this query is built with a null key; observeByKey
        // returns a separate query rather than updating this one.
        liveData = dao.getSummariesBySerial(key);
    }


    /**
     * Records key and returns LiveData queried for that key.
     */
    public LiveData<List<HealthEntry>> observeByKey(String key) {
        this.key = key;
        return dao.getSummariesBySerial(key);
    }

    public void insert(HealthEntry entry) {
        new InsertTask(dao).execute(entry);
    }

    public void insertAll(List<HealthEntry> entries) {
        new InsertTask(dao).execute(entries);
    }

}
