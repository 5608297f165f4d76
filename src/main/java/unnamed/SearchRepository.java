package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The stored walks of one watch between two dates (yyyy-MM-dd, both included), newest first.
 */
public class SearchRepository {
    public final HeaderWalkingActivityDao dao;

    public SearchRepository(Application application) {
        dao = GoalRepository.getWalkActivityDao(application);
    }

    public LiveData<List<WalkingActivityHeader>> search(String startDate, String endDate, String serialNumber) {
        return dao.getActivitiesBetweenDates(startDate, endDate, serialNumber);
    }
}
