/*
 * Single-method callback type that takes a TInput and a TResult and returns a TInput.
 */
package unnamed;

public interface Accumulator<TInput, TResult> {
    TInput accumulate(TInput value, TResult result);
}
