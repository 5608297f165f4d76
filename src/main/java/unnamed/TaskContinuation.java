package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Describes one step of a work chain: its work requests, an optional unique name with its conflict
 * policy, and the parent steps it follows. The constructor records the ids of its own requests
 * and, through each parent's allIds, the ids of every ancestor. enqueue submits an EnqueueRunnable
 * to the manager's task executor, and hasCycles checks whether a parent reuses an id already on
 * the path.
 */
public class TaskContinuation extends WorkChainBase {
	public static final String TAG = Logger.formatTag("WorkContinuationImpl");

	public final WorkManagerCore manager;

	public final String name;

	public final ExistingWorkPolicy policy;

	public final List<? extends WorkRequest> requests;

	public final List<String> ids;

	/**
	 * Holds each parent's allIds first, then this step's own ids; duplicates are kept when parents
	 * share ancestors.
	 */
	public final List<String> allIds;

	public final List<TaskContinuation> parents;

	/**
	 * enqueue reads this flag but never sets it; only markEnqueued sets it.
	 */
	public boolean enqueued;

	public OperationState operation;

	/**
	 * Builds an unnamed chain with the KEEP policy and no parents.
	 */
	public TaskContinuation(WorkManagerCore workManager,
                            List<? extends WorkRequest> requests) {
		this(workManager, null, ExistingWorkPolicy.KEEP, requests, null);
	}

	public OperationState enqueue() {
		if (!enqueued) {
			EnqueueRunnable runnable = new EnqueueRunnable(this);
			manager.getTaskExecutor().execute(runnable);
			// Keeps the operation from the runnable just submitted. Once enqueued is set, later
			// calls log a warning and return this stored operation.
			operation = runnable.getOperation();
		} else {
			Logger.getInstance().warning(TAG,
					String.format("Already enqueued work ids (%s)", TextUtils.join(", ", ids)));
		}
		return operation;
	}

	public ExistingWorkPolicy getPolicy() {
		return policy;
	}

	public List<String> getIds() {
		return ids;
	}

	public String getName() {
		return name;
	}

	public List<TaskContinuation> getParents() {
		return parents;
	}

	public List<? extends WorkRequest> getRequests() {
		return requests;
	}

	public WorkManagerCore getManager() {
		return manager;
	}

	public boolean hasCycles() {
		return detectCycle(this, new HashSet<String>());
	}

	public boolean isEnqueued() {
		return enqueued;
	}

	public void markEnqueued() {
		enqueued = true;
	}

	public TaskContinuation(WorkManagerCore workManager,
                            String name,
                            ExistingWorkPolicy policy,
                            List<? extends WorkRequest> requests) {
		this(workManager, name, policy, requests, null);
	}

	public TaskContinuation(WorkManagerCore workManager,
                            String name,
                            ExistingWorkPolicy policy,
                            List<? extends WorkRequest> requests,
                            List<TaskContinuation> parents) {
		this.manager = workManager;
		this.name = name;
		this.policy = policy;
		this.requests = requests;
		this.parents = parents;
		// Sized to the request count; ids are added in the same order as requests.
		this.ids = new ArrayList<String>(requests.size());
		this.allIds = new ArrayList<String>();
		if (parents != null) {
			for (TaskContinuation parent : parents) {
				allIds.addAll(parent.allIds);
			}
		}
		for (int i = 0; i < requests.size(); ++i) {
			String id = requests.get(i).getStringId();
			ids.add(id);
			allIds.add(id);
		}
	}

	/**
	 * Depth-first walk. It adds this step's ids to the running set and reports a cycle if any
	 * direct parent has an id already in the set. It then recurses into the parents and finally
	 * removes its own ids, so sibling branches are not affected. For example, a step with id c
	 * whose parent also has id c returns true at the first check.
	 */
	public static boolean detectCycle(TaskContinuation continuation,
                                       Set<String> prerequisiteIds) {
		prerequisiteIds.addAll(continuation.getIds());

		Set<String> parentIds = collectParentIds(continuation);
		for (String id : prerequisiteIds) {
			if (parentIds.contains(id)) {
				return true;
			}
		}

		List<TaskContinuation> parents = continuation.getParents();
		if (parents != null && !parents.isEmpty()) {
			for (TaskContinuation parent : parents) {
				if (detectCycle(parent, prerequisiteIds)) {
					return true;
				}
			}
		}
		prerequisiteIds.removeAll(continuation.getIds());
		return false;
	}

	/**
	 * Returns the ids of direct parents only, or an empty set when there are no parents.
	 */
	public static Set<String> collectParentIds(TaskContinuation continuation) {
		Set<String> parentIds = new HashSet<String>();
		List<TaskContinuation> parents = continuation.getParents();
		if (parents != null && !parents.isEmpty()) {
			for (TaskContinuation parent : parents) {
				parentIds.addAll(parent.getIds());
			}
		}
		return parentIds;
	}
}
