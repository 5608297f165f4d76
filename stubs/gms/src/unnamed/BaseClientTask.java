package unnamed;

/** Stand-in for Play services' connecting-state task: a Runnable doing its work under the state's lock. */
public abstract class BaseClientTask implements Runnable {
    public final StateHolder2 owner;

    protected BaseClientTask(StateHolder2 owner, Object unused) {
        this.owner = owner;
    }

    public abstract void execute();

    @Override
    public void run() {
        owner.lock.lock();
        try {
            execute();
        } finally {
            owner.lock.unlock();
        }
    }
}
