package unnamed;

import android.content.Context;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * The samples and laps of cycling sessions, under the header id (the session's start time) of their
 * session, as the cloud sync posts and stores them.
 */
public class CyclingSampleDao {

    public final EventDao dao;

    public CyclingSampleDao(Context context) {
        dao = AppDataBase.getInstance(context).getCyclingSampleDao();
    }

    public List<WeatherAlert> getIndoorSamples(String headerId) {
        return dao.getIndoorSamples(headerId);
    }

    public List<ActivityRecordSummary> getOutdoorSamples(String headerId) {
        return dao.getOutdoorSamples(headerId);
    }

    public List<LapSample> getLapRecords(String headerId) {
        return dao.getLapSamples(headerId);
    }

    public void insertIndoorSamples(List<WeatherAlert> samples) {
        dao.insertIndoorSamples(samples);
    }

    public void insertOutdoorSamples(List<ActivityRecordSummary> samples) {
        dao.insertOutdoorSamples(samples);
    }

    public void insertLapRecords(List<LapSample> laps) {
        dao.insertLapSamples(laps);
    }
}
