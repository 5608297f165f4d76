/*
 * Gets the BikingHeaderDao from the app database and serves biking activity headers through it.
 * Lookups and the session id update run on the calling thread, while insert is handed to
 * InsertTask.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

public class Repository {


    public final BikingHeaderDao dao;
    public LiveData<List<BikingActivityHeader>> searchResults;

    public Repository(Context application) {
        AppDataBase db = AppDataBase.getInstance(application);
        dao = db.getBikingHeaderDao();
    }

    public List<BikingActivityHeader> findAll(String date) {
        return dao.getHeadersWithoutSession(date);
    }


    /**
     * The returned LiveData is also kept in searchResults, replacing any earlier range.
     */
    public LiveData<List<BikingActivityHeader>> observeRange(String start, String end, String col) {
        LiveData<List<BikingActivityHeader>> allWords = dao.getHeadersBetweenDates(start, end, col);
        this.searchResults = allWords;
        return allWords;
    }

    public void insert(BikingActivityHeader word) {
        new InsertTask(dao).execute(word);
    }

    public long countByKeys(String token, String date) {
        // Token and date go straight to updateFitnessSessionId, and its long result is returned
        // unchanged.
        long results = dao.updateFitnessSessionId(token, date);
        return results;
    }


}
