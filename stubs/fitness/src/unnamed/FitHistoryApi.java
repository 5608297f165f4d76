package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for Google Fit's IGoogleFitHistoryApi binder interface (play-services-fitness is not served). */
public interface FitHistoryApi extends IInterface {
    void requestHistory(HistoryRequest request) throws RemoteException;
}
