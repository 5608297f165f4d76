/*
 * Hands swimming summaries to InsertTask, building a new task for each call, with every task
 * sharing the one DAO fetched from the app database at construction.
 */
package unnamed;

import android.content.Context;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * Writes the swimming summaries of tbl_swimming_summary through InsertTasks.
 */
public class SyncRepository {
    public final FitnessDao dao;
    public String tag;

    public SyncRepository(Context context) {
        dao = AppDataBase.getInstance(context).getSwimmingSummaryDao();
    }

    /**
     * Only stores the tag; add and addAll do not read it.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void add(SwimmingSummary record) {
        new InsertTask(dao).execute(record);
    }

    public void addAll(List<SwimmingSummary> records) {
        new InsertTask(dao).execute(records);
    }
}
