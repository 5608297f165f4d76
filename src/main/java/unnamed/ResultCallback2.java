/*
 * Single-method callback that receives a DelegateWrapper through onResult.
 */
package unnamed;

public interface ResultCallback2 {
	void onResult(DelegateWrapper wrapper);
}
