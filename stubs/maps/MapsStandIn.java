// Stand-in for the maps part of Google Play services that MapsInitializer loads on a device (it exists only
// where the Play services app is installed, not under Robolectric). It gives BitmapDescriptorFactory its
// factory, so marker icons can be made: each descriptor holds what it was made from. It gives the map
// fragments and views a plain view and, through getMapAsync, a map that keeps its camera (calling the
// camera-idle listener when a move ends) and the markers added; every other call gets a plain default.
// No tiles are drawn. Installed with MapsStandIn.install() by whatever runs the app on the JVM.
package maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzbz;
import com.google.android.gms.maps.internal.zzn;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class MapsStandIn implements zze {
    public static void install() {
        MapsStandIn icons = new MapsStandIn();
        ICameraUpdateFactoryDelegate cameraUpdates = stub(ICameraUpdateFactoryDelegate.class, (proxy, method, args) -> ObjectWrapper.wrap(args));
        BitmapDescriptorFactory.zza(icons);
        CameraUpdateFactory.zza(cameraUpdates);
        try {   // the creator of map delegates and factories, which the maps library loads from the Play services app
            Field creator = zzbz.class.getDeclaredField("zzcl");
            creator.setAccessible(true);
            creator.set(null, stub(com.google.android.gms.maps.internal.zze.class, (proxy, method, args) -> {
                Class<?> type = method.getReturnType();
                if (type == IMapFragmentDelegate.class || type == IMapViewDelegate.class) {
                    return stub(type, new Map((Context) ObjectWrapper.unwrap((IObjectWrapper) args[0])));
                }
                return type == ICameraUpdateFactoryDelegate.class ? cameraUpdates : type == zze.class ? icons : null;
            }));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public IObjectWrapper zza(Bitmap bitmap) { return ObjectWrapper.wrap(bitmap); }
    @Override public IObjectWrapper zza(int resourceId) { return ObjectWrapper.wrap(resourceId); }
    @Override public IObjectWrapper zza(String assetName) { return ObjectWrapper.wrap(assetName); }
    @Override public IObjectWrapper zzb(String fileName) { return ObjectWrapper.wrap(fileName); }
    @Override public IObjectWrapper zzc(String absolutePath) { return ObjectWrapper.wrap(absolutePath); }
    @Override public IObjectWrapper zza(float hue) { return ObjectWrapper.wrap(hue); }
    @Override public IObjectWrapper zzi() { return ObjectWrapper.wrap(BitmapDescriptorFactory.HUE_RED); }
    @Override public IBinder asBinder() { return null; }

    /** One map: its fragment's or view's delegate, and the map delegate that GoogleMap wraps. */
    private static final class Map implements InvocationHandler {
        private final Context context;
        private final List<MarkerOptions> markers = new ArrayList<>();
        private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
        private zzn idleListener;

        Map(Context context) { this.context = context; }

        @Override public Object invoke(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                case "onCreateView": case "getView":   // no tiles: the map's place shows in one plain colour
                    View view = new View(context);
                    view.setBackgroundColor(0xFFE3EFD9);
                    return ObjectWrapper.wrap(view);
                case "getMapAsync":
                    IGoogleMapDelegate map = stub(IGoogleMapDelegate.class, this);
                    later(() -> ((zzap) args[0]).zza(map));
                    return null;
                case "getCameraPosition": return camera;
                case "moveCamera": case "animateCamera":   // the move ends at once, and the map is idle after it
                    camera = moved((Object[]) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    later(() -> { if (idleListener != null) idleListener.onCameraIdle(); });
                    return null;
                case "setOnCameraIdleListener": idleListener = (zzn) args[0]; return null;
                case "addMarker":
                    MarkerOptions marker = (MarkerOptions) args[0];
                    markers.add(marker);
                    return stub(zzt.class, (p, m, a) -> {
                        if (m.getName().equals("remove")) markers.remove(marker);
                        return m.getName().equals("getPosition") ? marker.getPosition() : m.getName().equals("getTitle") ? marker.getTitle() : null;
                    });
                case "clear": markers.clear(); return null;
                case "getUiSettings": return stub(IUiSettingsDelegate.class, (p, m, a) -> null);
                default: return null;
            }
        }

        /** The camera after an update: the arguments that CameraUpdateFactory was given tell which. */
        private CameraPosition moved(Object[] update) {
            Object to = update == null ? null : update[0];
            if (to instanceof CameraPosition) return (CameraPosition) to;
            if (to instanceof LatLng) return CameraPosition.fromLatLngZoom((LatLng) to, update.length > 1 ? (Float) update[1] : camera.zoom);
            if (to instanceof LatLngBounds) return CameraPosition.fromLatLngZoom(((LatLngBounds) to).getCenter(), camera.zoom);
            return camera;
        }
    }

    private interface Call { void run() throws RemoteException; }

    /** Runs the call on the main thread after what runs now, as the map answers on a device. */
    private static void later(Call call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try { call.run(); } catch (RemoteException e) { throw new IllegalStateException(e); }
        });
    }

    /** An implementation of an internal interface: the handler's answer, or a plain default (null, 0, false). */
    private static <T> T stub(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object value = handler.invoke(proxy, method, args);
            Class<?> returns = method.getReturnType();
            return value != null || !returns.isPrimitive() || returns == void.class ? value : Array.get(Array.newInstance(returns, 1), 0);
        }));
    }
}
