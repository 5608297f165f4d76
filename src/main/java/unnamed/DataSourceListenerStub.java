/*
 * Base for local implementations of the IDataSourceListener binder interface, named by one
 * descriptor string; asInterface turns a received IBinder into a DataSourceListener.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class DataSourceListenerStub extends RemoteInterfaceStub implements DataSourceListener {
  public static DataSourceListener asInterface(IBinder binder) {
    // A null binder yields null rather than a proxy.
    if (binder == null) {
      return null;
    }
    // A binder living in this process returns its local object, which is used directly; any other
    // binder gets a proxy for cross-process calls.
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.fitness.data.IDataSourceListener");
    if (iface instanceof DataSourceListener) {
      return (DataSourceListener) iface;
    }
    return new DataSourceListenerProxy(binder);
  }
  protected DataSourceListenerStub() {
    super("com.google.android.gms.fitness.data.IDataSourceListener");
  }
}
