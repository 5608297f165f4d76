package unnamed;

/**
 * Follows one request through the link: progress as its parts are written, completion, and the
 * failure frame when the watch refuses it, a write fails or it times out.
 */
public interface ResponseCallback {

    void onFrameReceived(Frame frame);

    void onProgress(float progress);

    void onComplete();
}
