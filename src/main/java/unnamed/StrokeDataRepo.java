package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The dashboard's source of the stored triathlons of one watch between two dates (yyyy-MM-dd, both
 * included), newest first.
 */
public class StrokeDataRepo extends AndroidViewModel {

    public StrokeDataRepo(Application application) {
        super(application);
    }

    public LiveData<List<TriathlonActivityHeader>> getRecords(String startDate, String endDate, String serialNumber) {
        return GoalRepository.getTriathlonActivityDao(getApplication()).getActivitiesBetweenDates(startDate, endDate, serialNumber);
    }
}
