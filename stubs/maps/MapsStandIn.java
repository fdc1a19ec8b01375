// Stand-in for the maps part of Google Play services that MapsInitializer loads on a device (it exists only
// where the Play services app is installed, not under Robolectric). It gives BitmapDescriptorFactory its
// factory, so marker icons can be made: each descriptor holds what it was made from. No map is drawn.
// Installed with MapsStandIn.install() by whatever runs the app on the JVM.
package maps;

import android.graphics.Bitmap;
import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class MapsStandIn implements zze {
    public static void install() {
        BitmapDescriptorFactory.zza(new MapsStandIn());
    }

    @Override public IObjectWrapper zza(Bitmap bitmap) { return ObjectWrapper.wrap(bitmap); }
    @Override public IObjectWrapper zza(int resourceId) { return ObjectWrapper.wrap(resourceId); }
    @Override public IObjectWrapper zza(String assetName) { return ObjectWrapper.wrap(assetName); }
    @Override public IObjectWrapper zzb(String fileName) { return ObjectWrapper.wrap(fileName); }
    @Override public IObjectWrapper zzc(String absolutePath) { return ObjectWrapper.wrap(absolutePath); }
    @Override public IObjectWrapper zza(float hue) { return ObjectWrapper.wrap(hue); }
    @Override public IObjectWrapper zzi() { return ObjectWrapper.wrap(BitmapDescriptorFactory.HUE_RED); }
    @Override public IBinder asBinder() { return null; }
}
