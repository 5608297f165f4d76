/*
 * Running it passes the stored target to the static v71.a.F method.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final v71.a target;

    public CallbackRunnable(v71.a target) {
        this.target = target;
    }

    @Override
    public final void run() {
        v71.a.F(this.target);
    }
}
