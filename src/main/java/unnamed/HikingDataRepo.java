package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The dashboard's source of the stored hikes of one watch between two dates (yyyy-MM-dd, both
 * included), newest first.
 */
public class HikingDataRepo extends AndroidViewModel {

    public HikingDataRepo(Application application) {
        super(application);
    }

    public LiveData<List<HikingActivityHeader>> getRecords(String startDate, String endDate, String serialNumber) {
        return GoalRepository.getHikeActivityDao(getApplication()).observeActivitiesBetweenDates(startDate, endDate, serialNumber);
    }
}
