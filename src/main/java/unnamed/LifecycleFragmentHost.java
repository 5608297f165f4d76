package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Host that holds tagged lifecycle callbacks for an activity.
 */
public interface LifecycleFragmentHost {
  /**
   * Adds a lifecycle callback under the given tag.
   */
  void addCallback(String tag, LifecycleCallback callback);

  /**
   * Gets the callback added under the given tag.
   */
  <T extends LifecycleCallback> T getCallback(
      String tag, Class<T> valueType);

  /**
   * Returns the activity used by the host.
   */
  Activity getActivity();

  /**
   * Starts an activity from the host; the result comes back tagged with this requestCode.
   */
  void startActivityForResult(Intent intent, int requestCode);
}
