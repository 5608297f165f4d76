/*
 * Holds a LiveDataRepository built from the Application and forwards single and bulk HealthEntry
 * inserts to it.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;

public class RepositoryViewModel extends AndroidViewModel {

    public LiveDataRepository repository;

    public String filter;

    public RepositoryViewModel(Application application) {
        super(application);
        repository = new LiveDataRepository(application);
        // filter has not been assigned at this point, so observeByKey receives null.
        repository.observeByKey(filter);
    }

    public void insert(HealthEntry healthEntry) {
        repository.insert(healthEntry);
    }

    public void insertAll(List<HealthEntry> healthEntries){
        repository.insertAll(healthEntries);
    }
}
