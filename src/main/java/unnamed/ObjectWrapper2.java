package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper2 extends IInterface {

    class Stub extends RemoteInterfaceStub implements ObjectWrapper2 {

        public Stub() {
            // The descriptor must equal the one used in asInterface and Proxy.
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * A null binder gives null. A binder from this process returns its local object; any other
         * binder is wrapped in a proxy that makes calls across processes.
         */
        public static ObjectWrapper2 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return localInterface instanceof ObjectWrapper2 ? (ObjectWrapper2) localInterface : new ObjectWrapper2.Stub.Proxy(iBinder);
        }

        public static final class Proxy extends InterfaceProxyWithReply implements ObjectWrapper2 {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
