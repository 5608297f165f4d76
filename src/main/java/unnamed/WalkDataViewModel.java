/*
 * Android view model that builds its own SearchRepository from the application and forwards
 * searches to it. Each search replaces searchResults with a new LiveData, so observers of an
 * earlier result stay on the old one.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class WalkDataViewModel extends AndroidViewModel {

    public SearchRepository repository;

    public LiveData<List<WalkingActivityHeader>> searchResults;

    public WalkDataViewModel(Application application) {
        super(application);
        this.repository = new SearchRepository(application);
    }

    public LiveData<List<WalkingActivityHeader>> search(String mKeyword, String deviceSerial, String deviceType) {
        searchResults = repository.search(mKeyword, deviceSerial, deviceType);
        return searchResults;
    }
}
