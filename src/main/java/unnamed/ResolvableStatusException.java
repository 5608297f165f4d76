package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;

/**
 * A ApiException whose Status can carry a resolution. Both methods delegate to that Status.
 */
public class ResolvableStatusException extends ApiException {
  public ResolvableStatusException(Status status) {
    super(status);
  }

  public PendingIntent getResolution() {
    return getStatus().getResolution();
  }

  /**
   * The outcome is delivered to the activity's onActivityResult under requestCode.
   */
  public void startResolutionForResult(Activity activity, int requestCode)
      throws IntentSender.SendIntentException {
    getStatus().startResolutionForResult(activity, requestCode);
  }
}
