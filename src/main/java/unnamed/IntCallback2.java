/*
 * Abstract callback that receives a single int value through onValue.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class IntCallback2 {
  static {
    new WeakHashMap<>();
  }

  public abstract void onValue(int value);
}
