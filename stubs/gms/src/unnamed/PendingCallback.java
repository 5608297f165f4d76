package unnamed;

/** Stand-in for Play services' completion listener of a task, queued in {@link CompletionQueue} until the task ends. */
public interface PendingCallback<ResultT> {
    void run(Task2<ResultT> task);
}
