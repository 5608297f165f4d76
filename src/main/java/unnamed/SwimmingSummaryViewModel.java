/*
 * ViewModel that creates a SyncRepository from the application and passes add and addAll calls
 * straight through to it.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;

public class SwimmingSummaryViewModel extends AndroidViewModel {

    public SyncRepository repository;
    public String tag;

    public SwimmingSummaryViewModel(Application application) {
        super(application);

        repository = new SyncRepository(application);

        // tag has no initializer and nothing assigns it before this line, so the value passed here
        // is null.
        repository.setTag(tag);
    }

    public void add(SwimmingSummary record) {
        repository.add(record);
    }
    public void addAll(List<SwimmingSummary> record) {
        repository.addAll(record);
    }
}
