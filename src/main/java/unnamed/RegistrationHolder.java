package unnamed;

/**
 * Holds a register and unregister method pair. Both fields start null.
 */
public final class RegistrationHolder {

	public UnregistrationMethod<Api.ApiOptions, ?> unregistration;
	public RegistrationMethod<Api.ApiOptions, ?> registration;

}
