package unnamed;

import android.content.Context;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * The samples and laps of walking sessions, under the header id (the session's start time) of their
 * session, as the cloud sync posts and stores them.
 */
public class WalkingSampleDao {

    public final WalkingSampleDaoBase dao;

    public WalkingSampleDao(Context context) {
        dao = AppDataBase.getInstance(context).getWalkingSampleDao();
    }

    public List<IndoorSample> getIndoorSamples(String headerId) {
        return dao.loadIndoorSamples(headerId);
    }

    public List<HrPointRecordWrapper> getOutdoorSamples(String headerId) {
        return dao.loadOutdoorSamples(headerId);
    }

    public List<LapRecordWrapper> getLapRecords(String headerId) {
        return dao.loadLapSamples(headerId);
    }

    public void insertIndoorSamples(List<IndoorSample> samples) {
        dao.insertIndoorSamples(samples);
    }

    public void insertOutdoorSamples(List<HrPointRecordWrapper> samples) {
        dao.insertOutdoorSamples(samples);
    }

    public void insertLapRecords(List<LapRecordWrapper> laps) {
        dao.insertLapSamples(laps);
    }
}
