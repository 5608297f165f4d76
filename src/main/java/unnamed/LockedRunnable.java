/*
 * Drains the owning ConnectionManager's queue while holding that manager's lock; the unlock is in
 * finally, so a throwing drain still releases it.
 */
package unnamed;

public final class LockedRunnable implements Runnable {
    public final ConnectionManager owner;

    public LockedRunnable(ConnectionManager manager) {
        this.owner = manager;
    }

    @Override
    public final void run() {
        ConnectionManager.getLock(owner).lock();
        try {
            ConnectionManager.drainQueue(owner);
        } finally {
            ConnectionManager.getLock(owner).unlock();
        }
    }
}
