package unnamed;

import com.google.android.gms.common.api.Api;

/**
 * Callback set for a connection. Implementations must also satisfy Api.Client.
 */
public interface StatusCallback extends Api.Client
{
    void onReady();

    void onStateChanged(AccountAccessor accessor, boolean state);

    void onUpdate(AuthCallback data);

    void onClosed();
}
