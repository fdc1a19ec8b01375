// Stand-in for Play services' fused location provider, which a device runs in the Play services app (missing
// under Robolectric, so the library's client never answers and the app finds Play services absent). It answers
// from the device's own location, the location manager's last known GPS fix (Host sets it); with no fix the last
// location is null and no update comes, as Play services answers when it has none. PlayServicesStandIn reports
// Play services present to the app's GoogleApiAvailability check. Robolectric shadows, registered for every test
// in src/test/resources/robolectric.properties.
package dk.galtenix

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(FusedLocationProviderClient::class)
class FusedLocationStandIn {
    private val fix: Location?
        get() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)!!
            .getLastKnownLocation(LocationManager.GPS_PROVIDER)

    @Implementation
    fun getLastLocation(): Task<Location?> = Tasks.forResult(fix)

    @Implementation
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void?> {
        fix?.let { Handler(looper).post { callback.onLocationResult(LocationResult.create(listOf(it))) } }
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> = Tasks.forResult(null)
}

@Implements(GoogleApiAvailability::class)
class PlayServicesStandIn {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
}
