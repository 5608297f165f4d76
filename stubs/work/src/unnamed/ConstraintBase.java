// Stands in for the ConstraintController of the WorkManager release the project's constraint
// copies were taken from (listener with work spec ids, setListener/setWorkSpecs/stopTracking).
// It is the served androidx.work ConstraintController, whose callback reports work specs; the
// listener gets their ids.
package unnamed;

import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

public abstract class ConstraintBase<T> extends ConstraintController<T> {
    public ConstraintBase(ConstraintTracker<T> tracker) {
        super(tracker);
    }

    public void setListener(final Listener listener) {
        setCallback(listener == null ? null : new OnConstraintUpdatedCallback() {
            @Override
            public void onConstraintMet(List<WorkSpec> workSpecs) {
                listener.onAllConstraintsMet(ids(workSpecs));
            }

            @Override
            public void onConstraintNotMet(List<WorkSpec> workSpecs) {
                listener.onConstraintsUnmet(ids(workSpecs));
            }
        });
    }

    public void setWorkSpecs(Iterable<WorkSpec> workSpecs) {
        replace(workSpecs);
    }

    public void stopTracking() {
        reset();
    }

    static List<String> ids(List<WorkSpec> workSpecs) {
        List<String> ids = new ArrayList<>(workSpecs.size());
        for (WorkSpec workSpec : workSpecs) {
            ids.add(workSpec.id);
        }
        return ids;
    }

    public interface Listener {
        void onAllConstraintsMet(List<String> workSpecIds);

        void onConstraintsUnmet(List<String> workSpecIds);
    }
}
