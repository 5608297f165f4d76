/*
 * Both add and addAll hand their input to a new InsertTask built on the running-summary DAO. The
 * constructor takes that DAO once from the AppDataBase singleton for the given context.
 */
package unnamed;

import android.content.Context;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * Writes the running summaries of tbl_running_summary through InsertTasks.
 */
public class SportRepository {
    public final RunningSummaryDao dao;
    public String filter;

    public SportRepository(Context context) {
        dao = AppDataBase.getInstance(context).getRunningSummaryDao();
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void add(RunningSummaryRecord record) {
        new InsertTask(dao).execute(record);
    }

    public void addAll(List<RunningSummaryRecord> records) {
        new InsertTask(dao).execute(records);
    }
}
