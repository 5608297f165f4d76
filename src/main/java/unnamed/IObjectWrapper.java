/*
 * Binder interface named by the dynamic IObjectWrapper descriptor string. asInterface turns an
 * IBinder into an IObjectWrapper. It returns the local object when the binder lives in this
 * process and implements the interface, and otherwise wraps the binder in Proxy for calls across
 * processes.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    class Stub extends RemoteInterfaceStub implements IObjectWrapper {

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // queryLocalInterface returns an object only for a binder in the same process that is
            // registered under this descriptor.
            return localInterface instanceof IObjectWrapper ? (IObjectWrapper) localInterface : new IObjectWrapper.Stub.Proxy(iBinder);
        }

        public static final class Proxy extends InterfaceProxyWithReply implements IObjectWrapper {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
