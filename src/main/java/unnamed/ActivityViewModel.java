/*
 * Exposes connected devices, per-address step counts and labels, and save and update calls, all
 * handed straight to a DeviceRepository it builds from the Application. Being an AndroidViewModel,
 * it lives in the ViewModelStore rather than in any one view.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class ActivityViewModel extends AndroidViewModel {

    public final DeviceRepository repository;
    public final LiveData<List<ConnectedDevice>> items;

    public ActivityViewModel(Application application) {
        super(application);

        repository = new DeviceRepository(application);
        // Fetched once in the constructor, so every getItems caller shares this same LiveData
        // instance instead of starting a new query.
        items = repository.getConnectedDevices();
    }

    public LiveData<List<ConnectedDevice>> getItems() {
        return items;
    }

    public LiveData<Long> getStepCount(String address) {
        return repository.observeStepCount(address);
    }

    /**
     * Returns a plain String, not LiveData, so the value must be ready when readLabel returns, and
     * the call blocks the calling thread until then.
     */
    public String getLabel(String address) {
        return repository.readLabel(address);
    }


    public void save(ConnectedDevice device) {
        repository.save(device);
    }

    public void update(String address, String label) {
        repository.update(address, label);
    }
}
