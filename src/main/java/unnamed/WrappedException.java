/*
 * Unchecked exception carrying another Throwable as its cause; its message is taken from the
 * cause's toString.
 */
package unnamed;

public class WrappedException extends RuntimeException {

	public WrappedException(Throwable cause) {
		super(cause);
	}


}
