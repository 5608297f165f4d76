package unnamed;

/**
 * Reports a connection result, the api it concerns, and success.
 */
public interface ResponseListener extends f71.b {
    public void onResponse(p61 connectionResult, a71<?> api, boolean isSuccess);


}
