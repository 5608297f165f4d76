/*
 * Builds its own SportRepository from the application and hands each single or batch summary
 * insert straight to it.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;

public class RunningSummaryViewModel extends AndroidViewModel {

    public SportRepository repository;
    public String filter;

    public RunningSummaryViewModel(Application application) {
        super(application);
        this.repository = new SportRepository(application);
        // filter has not been assigned at this point, so the repository receives null.
        repository.setFilter(filter);
    }



    public void addRecord(RunningSummaryRecord record) {
        repository.add(record);
    }

    /**
     * Passes the whole list in one call, so how the rows are stored together is left to the
     * repository.
     */
    public void addRecords(List<RunningSummaryRecord> records) {
        repository.addAll(records);
    }
}
