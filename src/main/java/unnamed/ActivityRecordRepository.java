package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The stored runs of one watch between two dates (yyyy-MM-dd, both included), newest first.
 */
public class ActivityRecordRepository {
    public final HeaderRunningActivityDao dao;

    public ActivityRecordRepository(Application application) {
        dao = GoalRepository.getRunActivityDao(application);
    }

    public LiveData<List<ActivityTypeWrapper1>> observeRange(String startDate, String endDate, String serialNumber) {
        return dao.getActivitiesBetweenDates(startDate, endDate, serialNumber);
    }
}
