package unnamed;

import android.os.IInterface;

import com.google.android.gms.fitness.result.DataSourcesResult;

/** Stand-in for Google Fit's IDataSourcesCallback binder interface (play-services-fitness is not served). */
public interface DataSourcesCallback extends IInterface {
    void onDataSourceFound(DataSourcesResult result);
}
