/*
 * Mutable pair of a listener registration method and its matching unregistration method, both
 * typed for any client; each field stays null until assigned.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;

public final class RegistrationHolder {

	public UnregisterListenerMethod<Api.AnyClient, ?> unregistration;
	public RegisterListenerMethod<Api.AnyClient, ?> registration;

}
