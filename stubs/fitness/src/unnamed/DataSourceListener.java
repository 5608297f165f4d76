package unnamed;

import android.os.IInterface;

/** Stand-in for Google Fit's IDataSourceListener binder interface (play-services-fitness is not served). */
public interface DataSourceListener extends IInterface {
}
