package unnamed;

public abstract class TaskRunnable implements Runnable {

    public final Request<?> completionSource;

    public abstract void doWork();

    public TaskRunnable() {
        this.completionSource = null;
    }

    public TaskRunnable(Request<?> request) {
        this.completionSource = request;
    }

    public final Request<?> getCompletionSource() {
        return this.completionSource;
    }

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            if (this.completionSource != null) {
                this.completionSource.setException(e);
            }
        }
    }
}
