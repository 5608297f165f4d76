package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class LocationListenerStub extends RemoteInterfaceStub implements LocationUpdateListener {

	/**
	 * Returns the local {@link LocationUpdateListener} behind the given binder, or a
	 * proxy wrapping the binder when no local implementation is found.
	 * @param binder the binder, may be null
	 * @return the corresponding {@link LocationUpdateListener} object, or null if the binder is null.
	 */
	public static LocationUpdateListener toLocationListener(IBinder binder) {
		if (binder == null) {
			return null;
		}
		// A binder from the same process yields its local implementation directly. Any other
		// binder is wrapped in a proxy that sends transactions.
		IInterface binderInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
		if (binderInterface instanceof LocationUpdateListener) {return (LocationUpdateListener) binderInterface;}
		return new LocationListenerProxy(binder);
	}

	protected LocationListenerStub() {
		super("com.google.android.gms.location.ILocationListener");
	}

	@Override
	public final boolean handleTransaction(int code, Parcel parameterParcel, Parcel returnValueParcel, int flags) {
		// Only transaction code 1, carrying one typed Location, is handled. Returning false
		// reports every other code as unhandled.
		switch(code) {
		case 1:
			onLocationChanged(ParcelHelper.readTypedObject(parameterParcel, Location.CREATOR));
			return true;
		default:
			return false;
		}
	}
}
