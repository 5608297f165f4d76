/*
 * ViewModel that builds an ActivityRecordRepository from the application and passes on its
 * observeRange query as LiveData of RunningActivityHeader lists.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class WeatherViewModel extends AndroidViewModel {
    public ActivityRecordRepository repository;
    public LiveData<List<RunningActivityHeader>> weatherResults;


    public WeatherViewModel(Application application) {
        super(application);
        repository = new ActivityRecordRepository(application);
    }

    public LiveData<List<RunningActivityHeader>> loadWeather(String deviceId, String v1, String v2) {
        LiveData<List<RunningActivityHeader>> weatherByPeriodOfTime = repository.observeRange(deviceId, v1,
                v2);
        // Each call replaces the stored LiveData with the one for the new query.
        weatherResults = weatherByPeriodOfTime;
        return weatherByPeriodOfTime;
    }


}
