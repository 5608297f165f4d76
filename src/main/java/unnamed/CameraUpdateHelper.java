/*
 * Builds map camera updates through a static delegate that initialize must set before
 * newLatLngZoom or newLatLngBounds is called. Each result wraps the delegate's object, and remote
 * failures are rethrown unchecked.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class CameraUpdateHelper {
   /**
    * Shared by every caller and empty until initialize runs.
    */
   public static CameraUpdateDelegate factory;

   public static CameraUpdateWrapper newLatLngZoom(LatLng latLng, float zoom) {
      try {
         CameraUpdateWrapper update = new CameraUpdateWrapper(getFactory().newLatLngZoom(latLng, zoom));
         return update;
      } catch (RemoteException e) {
         // RemoteException is checked, so it is rewrapped and callers need no try block.
         throw new RuntimeRemoteException(e);
      }
   }

   public static CameraUpdateWrapper newLatLngBounds(LatLngBounds bounds, int padding) {
      try {
         CameraUpdateWrapper update = new CameraUpdateWrapper(getFactory().newLatLngBounds(bounds, padding));
         return update;
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   public static void initialize(CameraUpdateDelegate delegate) {
      // A null delegate fails here, so getFactory never returns null once this call succeeds.
      Preconditions.checkNotNull(delegate);
      factory = (CameraUpdateDelegate)delegate;
   }

   public static CameraUpdateDelegate getFactory() {
      CameraUpdateDelegate delegate = factory;
      // Calling a builder before initialize fails here with this message instead of deep inside a
      // wrapper.
      Preconditions.checkNotNull(delegate, "CameraUpdateFactory is not initialized");
      return (CameraUpdateDelegate)delegate;
   }
}
