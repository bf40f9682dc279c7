package app.livingroom;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Whether the device can give the app its location: the app must hold a location permission and
 * a location provider other than the passive one must be switched on.
 */
public final class LocationClient {
    /** The location state: its mode and the providers switched on. */
    public static final class State {
        public final Integer mode;
        public final Set<String> providers;

        State(Integer mode, Set<String> providers) {
            this.mode = mode;
            this.providers = providers;
        }
    }

    /** The places last found around the device, kept for a place picker to log what it opened with. */
    public static final class Snapshot {
        public final List places = new ArrayList();
    }

    private final Context context;
    private final Snapshot snapshot = new Snapshot();

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static LocationClient getInstance(InjectorLike injector) {
        return new LocationClient(ContextProvider.getAppContext(injector));
    }

    /**
     * ENABLED when location can be read, PERMISSION_REQUIRED without a location permission,
     * NEEDS_UPSELL when every provider is off, DISABLED on a device without location.
     */
    public State getState() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return new State(VisibilityState2.DISABLED, Collections.<String>emptySet());
        }
        Set<String> providers = new HashSet<>(manager.getProviders(true));
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        Integer mode;
        if (getPermissionState() != MediaItemType.PERMISSION_GRANTED) {
            mode = VisibilityState2.PERMISSION_REQUIRED;
        } else if (providers.isEmpty()) {
            mode = VisibilityState2.NEEDS_UPSELL;
        } else {
            mode = VisibilityState2.ENABLED;
        }
        return new State(mode, Collections.unmodifiableSet(providers));
    }

    public Snapshot getSnapshot() {
        return snapshot;
    }

    public Integer getStatus() {
        return getState().mode;
    }

    /** PERMISSION_GRANTED when the app holds the fine or the coarse location permission. */
    public Integer getPermissionState() {
        boolean granted = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        return granted ? MediaItemType.PERMISSION_GRANTED : VisibilityState2.PERMISSION_REQUIRED;
    }
}
