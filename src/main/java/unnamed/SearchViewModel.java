/*
 * A view model that owns a Repository built from the Application and exposes range searches as
 * LiveData.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class SearchViewModel extends AndroidViewModel {

    public Repository repository;
    public LiveData<List<BikingActivityHeader>> searchResults;

    public SearchViewModel(Application application) {
        super(application);
        repository = new Repository(application);
    }

    /**
     * Each call replaces searchResults with a new LiveData from observeRange, so observers of an
     * earlier result do not see the new query.
     */
    public LiveData<List<BikingActivityHeader>> search(String start, String end, String sortOrder) {
        searchResults = repository.observeRange(start, end, sortOrder);
        return searchResults;
    }
}
