package com.renvaria.testing;

import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.internal.zzap;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

/**
 * Stands in for the Google map, which loads through Play services (not on this host), so the
 * served SupportMapFragment never hands its screen a map. The map is a renderer: this one draws
 * nothing. It is the served GoogleMap on a delegate that answers each call with the type's default
 * (an answer of interface type, such as a polyline's or a marker's delegate, is another such
 * delegate), and it reports itself loaded when the screen asks to hear of it. As the maps
 * initializer does, it sets up the camera-update and marker-icon factories the same way.
 */
public final class MapStandIn {
    private MapStandIn() {
    }

    /** Hands the screen a map, as the map fragment does once the map is ready. */
    public static void ready(OnMapReadyCallback screen) {
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(delegate(zzk.class));
        screen.onMapReady(new GoogleMap(delegate(IGoogleMapDelegate.class)));
    }

    private static <T> T delegate(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (args != null && args.length == 1 && args[0] instanceof zzap) {
                ((zzap) args[0]).zzb(); // GoogleMap.OnMapLoadedCallback, through the map's binder
                return null;
            }
            Class<?> answer = method.getReturnType();
            if (answer.isInterface()) {
                return delegate(answer);
            }
            return answer.isPrimitive() && answer != void.class ? Array.get(Array.newInstance(answer, 1), 0) : null;
        }));
    }
}
