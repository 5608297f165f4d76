/*
 * Immutable left, top, right and bottom insets, with conversions from Rect and platform Insets and
 * back. The of factory returns the shared ZERO instance when all four sides are zero and a new
 * instance otherwise. Equality is by value, so callers compare with equals rather than by
 * reference.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;

public final class ScreenInsets {
    public final int top;
    public final int left;
    public final int right;
    public final int bottom;
    public static final ScreenInsets ZERO = new ScreenInsets(0, 0, 0, 0);

    /**
     * Arguments run left, top, right, bottom, which differs from the order the fields are declared
     * in.
     */
    public ScreenInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static ScreenInsets union(ScreenInsets first, ScreenInsets second) {
        // Takes the larger value on each side, so (10,0,5,0) and (4,8,5,0) give (10,8,5,0).
        return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static ScreenInsets of(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? ZERO : new ScreenInsets(left, top, right, bottom);
    }

    public static ScreenInsets fromRect(Rect rect) {
        // Copies the Rect's four fields unchanged, so its right and bottom are taken as inset
        // amounts and not converted from coordinates.
        return of(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static ScreenInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if(this == other) {
            result = true;
        } else {
            if(other != null) {
                Class otherClass = other.getClass();
                // Only the exact class can match, so instances of any other type, subclasses
                // included, are unequal.
                if(ScreenInsets.class != otherClass) {
                    result = false;
                } else {
                    ScreenInsets that = (ScreenInsets)other;
                    if(this.bottom != that.bottom) {
                        result = false;
                    } else if(this.left != that.left) {
                        result = false;
                    } else if(this.right != that.right) {
                        result = false;
                    } else if(this.top != that.top) {
                        result = false;
                    } else {
                        result = true;
                    }
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        int left = this.left;
        int top = this.top;
        int right = this.right;
        // Each step multiplies by 31 before adding the next side; (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // For those same sides the output reads Insets{left=1, top=2, right=3, bottom=4}.
        builder.append("Insets{left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append('}');
        return builder.toString();
    }
}
