package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the points of the route to show from the route list to the map screen.
 */
public class RouteHolder {
    private static final RouteHolder INSTANCE = new RouteHolder();

    private List<LatLng> routePoints = new ArrayList<>();

    public static RouteHolder getInstance() {
        return INSTANCE;
    }

    public List<LatLng> getRoutePoints() {
        return routePoints;
    }

    public void setLatLngs(List<LatLng> latLngs) {
        routePoints = latLngs;
    }
}
