package unnamed;

import android.location.Location;
import android.os.IInterface;

/**
 * Binder interface that receives one onLocationChanged call per new location.
 */
public interface LocationUpdateListener extends IInterface {


    /**
     * Receives a new location.
     *
     * @param location The new location.
     */
    void onLocationChanged(Location location);



}
