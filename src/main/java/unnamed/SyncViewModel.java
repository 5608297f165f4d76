/*
 * Passes LastActivityRecord loads and saves from the UI to a SportSessionRepository that lives as
 * long as the ViewModel.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

public class SyncViewModel extends AndroidViewModel {

    public LiveData<LastActivityRecord> resultLiveData;
    public SportSessionRepository repository;

    public SyncViewModel(Application application) {
        super(application);
        repository = new SportSessionRepository(application);
    }

    public LiveData<LastActivityRecord> fetchItems(String date) {
        // Each call replaces resultLiveData with a new LiveData for that date, and observers of
        // the previous one are not moved over.
        resultLiveData = repository.load(date);
        return resultLiveData;
    }

    public void saveItem(LastActivityRecord data) {
        repository.save(data);
    }
}
