package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Only the binder is kept; the interfaceDescriptor argument is accepted but not stored anywhere.
 */
public class BinderProxy implements IInterface {

    /**
     * Instance pointing to the external IBinder instance being proxied
     */
    public final IBinder binder;

    /**
     * Constructor
     * @param impl external IBinder instance being proxied
     */
    public BinderProxy(IBinder impl, String interfaceDescriptor) {
        this.binder = impl;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
