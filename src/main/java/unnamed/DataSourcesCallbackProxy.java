/*
 * Acts as a binder proxy for the data sources callback: each found result is written after the
 * interface token and sent one-way as transaction code 1, with no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.fitness.result.DataSourcesResult;

public final class DataSourcesCallbackProxy extends BinderProxy2 implements DataSourcesCallback {
  public DataSourcesCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.gms.fitness.internal.IDataSourcesCallback");
  }

  @Override
  public final void onDataSourceFound(DataSourcesResult result) {
    Parcel in = newRequestParcel();
    ParcelHelper.writeParcelable(in, result);
    // transactOneWay recycles the parcel once the call returns.
    transactOneWay(1, in);
  }
}
