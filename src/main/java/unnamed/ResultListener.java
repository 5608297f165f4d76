/*
 * Callback that receives a single result of type TResult.
 */
package unnamed;

public interface ResultListener<TResult> {

    void onResult(TResult result);

}
