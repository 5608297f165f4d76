/*
 * Maps Cap that passes a fixed type code of 0 to Cap and prints as [ButtCap].
 */
package unnamed;

import com.google.android.gms.maps.model.Cap;

public final class ButtCap extends Cap {
    public ButtCap() {
        super(0);
    }

    @Override
    public String toString() {
        return "[ButtCap]";
    }
}
