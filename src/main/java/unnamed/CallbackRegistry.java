package unnamed;

import java.util.Collections;
import java.util.TreeMap;

/**
 * Keeps the registered edit and create callbacks, ordered by priority.
 */
public final class CallbackRegistry {
    /**
     * Keys are priorities, and TreeMap iterates them in ascending order, which sets the run order.
     */
    public final TreeMap<Integer, ScriptCallback> editCallbacks = new TreeMap<>();
    public final TreeMap<Integer, ScriptCallback> createCallbacks = new TreeMap<>();

    /** Runs the callback and converts a numeric result to an int; otherwise returns -1. */
    public static final int evaluateCallback(ScriptContext functionCallExecutor,
            ScriptCallback callback, ScriptValue event) {
        ScriptValue result =
                callback.invoke(functionCallExecutor, Collections.singletonList(event));
        if (result instanceof NumberValue) {
            return ScriptValues.toInt(result.getNumber());
        } else {
            return -1;
        }
    }

    /** Registers a callback; a priority already in use is moved past the last one. */
    public final void registerCallback(String name, int priority, ScriptCallback callback,
            String callbackType) {
        TreeMap<Integer, ScriptCallback> callbacks;
        if ("create".equals(callbackType)) {
            callbacks = createCallbacks;
        } else if ("edit".equals(callbackType)) {
            callbacks = editCallbacks;
        } else {
            throw new IllegalStateException(new StringBuilder(24)
                        .append("Unknown callback type: ")
                        .append(callbackType).toString());
        }
        // A clash never replaces an existing entry. For example, with keys {1, 5}, registering at
        // priority 1 stores the callback at 6.
        callbacks.put(callbacks.containsKey(priority) ? callbacks.lastKey() + 1 : priority, callback);
    }

    /** Apply the registered calls to the given transaction. */
    public final void applyCallbacks(ScriptContext functionCallExecutor, ScriptTransaction transaction) {
        // Edit callbacks run in increasing priority order; a result of 2 or -1 restores
        // the state from before that callback. All create callbacks run afterwards.
        TransactionValue event =
            new TransactionValue(transaction);

        for (int priority : editCallbacks.keySet()) {
            // A fresh snapshot is taken before each callback, so a restore undoes only that
            // callback's changes.
            TransactionState copy = transaction.getState().clone();
            int status =
                evaluateCallback(functionCallExecutor, editCallbacks.get(priority), event);
            // -1 also covers a non-numeric result, so a callback that returns no number is rolled
            // back as well.
            if (status == 2 || status == -1) {
                transaction.restoreState(copy);
            }
        }

        // Results of create callbacks are ignored, and nothing they change is restored.
        for (int priority : createCallbacks.keySet()) {
            evaluateCallback(functionCallExecutor, createCallbacks.get(priority), event);
        }
    }

}
