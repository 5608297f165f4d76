package unnamed;

/**
 * Builds a call handle that sends a settings request through the client.
 */
@Deprecated
public interface RequestFactory {
   CallHandle<StatusResult2> buildCall(ApiClient client, SettingsRequest request);
}
