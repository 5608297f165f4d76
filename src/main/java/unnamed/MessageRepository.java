/*
 * Reads MessageEntity rows as LiveData filtered by a string, using the DAO from
 * getHikingSummaryDao, and writes them through a new InsertTask per call.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

public class MessageRepository {
    public final CyclingHeaderDao dao;
    public final LiveData<List<MessageEntity>> results;
    public String filter;

    public MessageRepository(Context context) {
        dao = AppDataBase.getInstance(context).getHikingSummaryDao();
        // The filter field is still null at this point, so results observes the query run with a
        // null filter.
        results = dao.observeByFilter(filter);
    }

    public LiveData<List<MessageEntity>> queryByFilter(String filter) {
        // Stores the latest filter but returns a new LiveData; results keeps watching the one made
        // in the constructor.
        this.filter = filter;
        return dao.observeByFilter(filter);
    }

    public void insert(MessageEntity walkingHeader) {
        new InsertTask(dao).execute(walkingHeader);
    }

    public void insertAll(List<MessageEntity> walkingHeaderList) {
        // Passes the whole list as a single argument to one InsertTask.
        new InsertTask(dao).execute(walkingHeaderList);
    }
}
