/*
 * Undefined value for an expression evaluator. Every function call on it throws, it converts to
 * false and NaN, and all its instances compare equal.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements Value {

    /**
     * Throws IllegalStateException for any name, with the name in the message.
     */
    @Override
    public final Value callFunction(String name, EvaluationContext evaluationContext, List<Value> list) {
        throw new IllegalStateException(String.format("Undefined has no function %s", new Object[]{name}));
    }

    @Override
    public final boolean equals(Object o) {
        // Every UndefinedValue equals every other, and hashCode uses the class hash, so equal
        // instances hash alike.
        return o == this || (o instanceof UndefinedValue);
    }

    @Override
    public final int hashCode() {
        return UndefinedValue.class.hashCode();
    }

    @Override
    public final String getTypeName() {
        return "undefined";
    }

    @Override
    public final Boolean toBoolean() {
        return false;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final Value toUndefined() {
        // Returns the shared UNDEFINED constant from Value, which need not be this instance.
        return UNDEFINED;
    }

    @Override
    public final Iterator<Value> iterator() {
        return null;
    }
}
