/*
 * An abstract QueuedCall passing its int type up; subclasses supply Feature bindings and type
 * support for a listener holder.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class TypeBoundAdapterFactory extends QueuedCall {
    public TypeBoundAdapterFactory(int type) {
        super(type);
    }

    public abstract Feature[] createBindings(ApiManager.ListenerHolder<?> holder);

    public abstract boolean supportsType(ApiManager.ListenerHolder<?> holder);
}
