package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The Long results are boxed and may be null. The long results are primitives and never are.
 */
public interface RecordDao {
    List<ActivityTypeWrapper0> findByOwner(String type);
    List<ActivityTypeWrapper0> findWithoutStravaId(String name);
    public abstract long updateFitnessSessionId(String name,String type);

    Long insert(ActivityTypeWrapper0 record);

    Long[] insertAll(List<ActivityTypeWrapper0> records);

    LiveData<List<ActivityTypeWrapper0>> observeByKey(String type1,String type2,String type);

    public abstract long updateStravaActivityId(String id, long serverId);
}
