/*
 * Callback that receives one value of type R and returns nothing.
 */
package unnamed;

public interface ValueConsumer<R> {
    void accept(R r);
}
