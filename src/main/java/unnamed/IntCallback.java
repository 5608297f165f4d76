package unnamed;

/**
 * Callback that delivers a single int value through onValue.
 */
public interface IntCallback extends BaseCallback {
    void onValue(int count);
}
