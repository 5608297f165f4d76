package unnamed;

import android.content.Context;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * The samples and laps of running sessions, under the header id (the session's start time) of their
 * session, as the cloud sync posts and stores them.
 */
public class RunningSampleDao {

    public final RunningSampleDaoBase dao;

    public RunningSampleDao(Context context) {
        dao = AppDataBase.getInstance(context).getRunningSampleDao();
    }

    public List<IndoorSampleRecord> getIndoorSamples(String headerId) {
        return dao.getIndoorSamples(headerId);
    }

    public List<ActivityRecord> getOutdoorSamples(String headerId) {
        return dao.getOutdoorSamples(headerId);
    }

    public List<LapSampleRecord> getLapRecords(String headerId) {
        return dao.getLapSamples(headerId);
    }

    public void insertIndoorSamples(List<IndoorSampleRecord> samples) {
        dao.insertIndoorSamples(samples);
    }

    public void insertOutdoorSamples(List<ActivityRecord> samples) {
        dao.insertOutdoorSamples(samples);
    }

    public void insertLapRecords(List<LapSampleRecord> laps) {
        dao.insertLapSamples(laps);
    }
}
