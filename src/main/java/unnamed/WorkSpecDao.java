/*
 * Data access contract for stored work specs. It covers inserting and deleting specs and their
 * tags, changing state, setting enqueue and period start times, and querying specs by schedule
 * time, name, eligibility, limit or count.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTag;
import android.annotation.SuppressLint;

import java.util.List;

@SuppressLint("UnknownNullness")
public interface WorkSpecDao {

    /**
     * Takes any number of ids, so one call can move several specs to the same state.
     */
    int updateState(WorkInfo.State state, String... ids);

    List<WorkSpec> getEligibleWorkSpecs();

    boolean hasUnfinishedWork();

    int setEnqueueTime(String id, long value);

    void delete(String id);

    List<String> getNamesForWork(String workSpecId);

    List<WorkSpec.IdAndState> getWorkSpecIdAndStatesForName(String name);

    List<WorkSpec> getWorkSpecsScheduledBefore(long time);

    WorkInfo.State getStateForWork(String id);

    List<WorkSpec> getScheduledWork(int maxSize);

    WorkSpec getWorkSpec(String id);

    int countDependents(String workSpecId);

    void insertWorkSpec(WorkSpec workSpec);

    List<WorkTag> getTagsForWork(String workSpecId);

    int countUnfinishedByName(String workSpecId);

    void setPeriodStartTime(String id, long value);

    List<WorkSpec> getAllWorkSpecs();

    List<WorkSpec> getWorkSpecsLimit(int maxLimit);

    void insertTag(String workSpecId, WorkTag workTag);

    int deleteFinishedWork();
}
