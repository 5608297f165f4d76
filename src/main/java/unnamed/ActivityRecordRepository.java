package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.renvaria.sdk.ble.database.AppDataBase;

import java.util.List;

/**
 * The runs stored for the watch, for the dashboard.
 */
public class ActivityRecordRepository {

    public final HeaderRunningActivityDao dao;

    public ActivityRecordRepository(Context context) {
        dao = AppDataBase.getInstance(context).getRunningHeaderDao();
    }

    /**
     * The runs of the watch with this serial number between the two dates, observed.
     */
    public LiveData<List<RunningActivityHeader>> observeRange(String startDate, String endDate, String serialNumber) {
        return dao.getActivitiesBetweenDates(startDate, endDate, serialNumber);
    }
}
