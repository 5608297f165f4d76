// Stands in for androidx.work's WorkConstraintsCallback as the project's copy of
// WorkConstraintsTracker (unnamed.ConstraintsTracker) calls it: with work spec ids.
package unnamed;

import java.util.List;

public interface ConstraintsCallback {
    void onConstraintsMet(List<String> workSpecIds);

    void onConstraintsUnmet(List<String> workSpecIds);
}
