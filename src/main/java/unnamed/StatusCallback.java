package unnamed;

/**
 * Callback set for a connection. Implementations must also satisfy Api.ApiConnection.
 */
public interface StatusCallback extends Api.ApiConnection
{
    void onReady();

    void onStateChanged(AccountAccessor accessor, boolean state);

    void onUpdate(ResultData data);

    void onClosed();
}
