package unnamed;

import android.os.IBinder;

/** Stand-in for Google Fit's proxy of a remote data-source listener (play-services-fitness is not served). */
public final class DataSourceListenerProxy extends BinderProxy2 implements DataSourceListener {
    public DataSourceListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.fitness.data.IDataSourceListener");
    }
}
