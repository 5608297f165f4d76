/*
 * Client-side Binder proxy for the fitness history service interface. requestHistory writes the
 * request into a fresh parcel and sends it as transaction code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class FitnessHistoryProxy extends BinderProxy2 implements FitHistoryApi {
    public FitnessHistoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitHistoryApi");
    }

    @Override
    public final void requestHistory(HistoryRequest historyRequest) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelHelper.writeParcelable(request, historyRequest);
        transactForResult(2, request);
    }
}
