package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The dashboard's source of the stored cycling rides of one watch between two dates (yyyy-MM-dd, both
 * included), newest first.
 */
public class CyclingDataRepo extends AndroidViewModel {

    public CyclingDataRepo(Application application) {
        super(application);
    }

    public LiveData<List<CyclingActivityHeader>> getRecords(String startDate, String endDate, String serialNumber) {
        return GoalRepository.getCycleActivityDao(getApplication()).observeByKey(startDate, endDate, serialNumber);
    }
}
