/*
 * Implements ClientListener with no behaviour; the constructor accepts a ListenerSource and
 * discards it.
 */
package unnamed;

public final class NullListener implements ClientListener {

    public NullListener(ListenerSource listener) {

    }
}
