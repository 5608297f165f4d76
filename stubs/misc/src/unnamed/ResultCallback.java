// Stands in for the reply callback of androidx core's font request executor
// (SelfDestructiveThread.ReplyCallback), which unnamed.AsyncUtils posts results to.
package unnamed;

public interface ResultCallback<T> {
    void onResult(T result);
}
