/*
 * Base for Kotlin property references. Receiver, owner, name and signature are kept through
 * CallableReference. isConst and isLateinit are forwarded to the reflected KProperty from
 * getReflected. Another PropertyImpl is compared by those identifying parts directly, while any
 * other KProperty is compared with the computed reflection object.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class PropertyImpl extends CallableReference implements KProperty {
    public PropertyImpl() {
    }

    public PropertyImpl(Object receiver) {
        super(receiver);
    }

    public PropertyImpl(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags is read, and it becomes CallableReference's final boolean argument;
        // for example flags 3 passes true and flags 2 passes false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    public boolean isConst() {
        return getReflected().isConst();
    }

    @Override
    public boolean isLateinit() {
        return getReflected().isLateinit();
    }

    public abstract KProperty.Getter getGetter();



    @Override
    public KProperty getReflected() {
        return (KProperty) super.getReflected();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof PropertyImpl) {
            CallableReference other = (PropertyImpl) object;
            // Equal when owner, name, signature and bound receiver all match; areEqual also
            // accepts two null receivers.
            return getOwner().equals(other.getOwner()) && getName().equals(other.getName()) && getSignature().equals(other.getSignature()) && Intrinsics.areEqual(getBoundReceiver(), other.getBoundReceiver());
        }
        if (object instanceof KProperty) {
            return object.equals(compute());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The bound receiver is left out of the hash, which still agrees with equals, since equal
        // references share owner, name and signature.
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    @Override
    public String toString() {
        KCallable computed = compute();
        // When compute hands back this object itself, the fixed fallback text is used instead of
        // delegating to the computed reflection object.
        return computed != this ? computed.toString() : "property " + getName() + " (Kotlin reflection is not available)";
    }
}
