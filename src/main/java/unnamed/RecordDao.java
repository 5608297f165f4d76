/*
 * Declares queries, inserts and updates for CyclingActivityHeader records; only observeByKey
 * returns LiveData, which reports changes over time, while the other queries return a list once
 * per call.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface RecordDao {
    List<CyclingActivityHeader> findByOwner(String type);
    List<CyclingActivityHeader> findWithoutStravaId(String name);
    public abstract long updateFitnessSessionId(String name,String type);

    Long insert(CyclingActivityHeader record);

    Long[] insertAll(List<CyclingActivityHeader> records);

    LiveData<List<CyclingActivityHeader>> observeByKey(String type1,String type2,String type);

    public abstract long updateStravaActivityId(String id, long serverId);
}
