// Stands in for ComplexColorCompat.from(int), which the served androidx core keeps
// package-private; unnamed.TypedArrayHelper (the project's copy of TypedArrayUtils) calls it as
// createForColor. It hands on to the served one.
package androidx.core.content.res;

public final class ComplexColorFactory {
    private ComplexColorFactory() {
    }

    public static ComplexColorCompat createForColor(int color) {
        return ComplexColorCompat.from(color);
    }
}
