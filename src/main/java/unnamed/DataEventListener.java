/*
 * Listener with one callback per DataEvent stage: start, stop, pause, resume, completion and
 * error.
 */
package unnamed;

public interface DataEventListener extends BaseListener {

    public void onStart(DataEvent event);

    public void onStop(DataEvent event);

    public void onPause(DataEvent event);

    public void onResume(DataEvent event);

    public void onComplete(DataEvent event);

    public void onError(DataEvent event);
}
