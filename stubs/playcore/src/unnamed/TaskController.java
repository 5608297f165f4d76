package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Play Core's asset-pack session controller: it records the sessions released by id. */
public class TaskController {
    public final Set<Integer> released = new HashSet<>();

    public synchronized void release(int sessionId) {
        released.add(sessionId);
    }

    public synchronized void releaseTask(int sessionId) {
        released.add(sessionId);
    }
}
