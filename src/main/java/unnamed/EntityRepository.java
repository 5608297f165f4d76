package unnamed;

import com.google.android.gms.common.api.Response;

/**
 * Adds nothing of its own. It only fixes the repository's element type to LocationSettingsResult.
 */
public class EntityRepository extends Response<LocationSettingsResult> {
}
