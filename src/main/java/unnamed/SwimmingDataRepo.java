package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The dashboard's source of the stored swims of one watch between two dates (yyyy-MM-dd, both
 * included), newest first.
 */
public class SwimmingDataRepo extends AndroidViewModel {

    public SwimmingDataRepo(Application application) {
        super(application);
    }

    public LiveData<List<SwimmingActivityHeader>> getRecords(String startDate, String endDate, String serialNumber) {
        return GoalRepository.getSwimActivityDao(getApplication()).getActivitiesBetween(startDate, endDate, serialNumber);
    }
}
