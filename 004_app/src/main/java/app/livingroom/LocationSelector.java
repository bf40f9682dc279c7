/*
 * Process-wide holder of the current user location for the movie screens, which also formats
 * distances and theater addresses. The location is seeded from the device's last known fix when
 * permission is granted. setLocation replaces it and notifies two lists of weakly held
 * LocationListener objects: primaryListeners only when the caller asks, and listeners on every
 * change. Fragments add themselves to primaryListeners during setup and call removeListener on
 * teardown. Queries call loadLastKnownLocation and then read lastLocation.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.movies.location.LocationResult;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.inject.Singleton;

@Singleton
public final class LocationSelector {
    /**
     * Volatile so that the unsynchronised null check in getInstance sees a fully built instance.
     */
    private static volatile LocationSelector INSTANCE;
    /**
     * Null until a known location is loaded or set.
     */
    public LocationResult lastLocation;
    public ScopedProvider locationProvider;
    private final ImageLoader locationSource;
    public final Resources resources;
    /**
     * Both lists hold WeakReference entries. Cleared or collected entries stay in the list and are
     * skipped when notifying.
     */
    public final ArrayList primaryListeners = new ArrayList();
    public final ArrayList listeners = new ArrayList();

    /**
     * Tries to seed lastLocation at once. If permission is missing it stays null, and later
     * loadLastKnownLocation calls try again.
     */
    private LocationSelector(InjectorContext injectorContext) {
        this.locationProvider = new ScopedProvider(1, injectorContext);
        this.locationSource = ImageLoaderProvider.get(injectorContext);
        this.resources = ResourcesProvider.getResources(injectorContext);
        loadLastKnownLocation(this);
    }

    public static final LocationSelector getInstance(InjectorContext injectorContext) {
        if (INSTANCE == null) {
            synchronized (LocationSelector.class) {
                // The field is passed to ScopeGuard.acquire under the class lock. A null guard
                // means no instance is built, and the current value, which may still be null, is
                // returned.
                ScopeGuard scopeGuard = ScopeGuard.acquire(INSTANCE, injectorContext);
                if (scopeGuard != null) {
                    try {
                        // Built with the application-level injector rather than the caller's. The
                        // guard is released even if construction throws.
                        INSTANCE = new LocationSelector(injectorContext.getApplicationInjector());
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns the straight-line distance from the given location to (d, d2) as text in miles with
     * at most one decimal digit. Returns null when the distance is zero, for example when both
     * points are the same.
     */
    public static String formatDistance(Context context, LocationResult locationResult, double d, double d2, LocaleProvider localeProviderHolder) {
        float[] fArr = new float[1];
        Location.distanceBetween(locationResult.latitude, locationResult.longitude, d, d2, fArr);
        if (fArr[0] <= 0.0f) {
            return null;
        }
        Locale supportedLocale = localeProviderHolder.getSupportedLocale();
        // When the locale's direction value is 1, a different string resource wraps the number.
        boolean z = LayoutUtil.getDirection(supportedLocale) == 1;
        NumberFormat numberFormat = NumberFormat.getInstance(supportedLocale);
        // For example, 2414 m gives 2414 / 1609.34 ≈ 1.49998, which formats as 1.5.
        numberFormat.setMaximumFractionDigits(1);
        // metres to miles
        String format = numberFormat.format(fArr[0] / 1609.34d);
        Resources resources = context.getResources();
        if (z) {
            return resources.getString(2131827994, format);
        }
        return resources.getString(2131827993, format);
    }

    /**
     * Fills lastLocation from the location source only when it is still null, location permission
     * is granted and the source has a fix. The label comes from a string resource. An existing
     * location is never overwritten here.
     */
    public static void loadLastKnownLocation(LocationSelector locationSelector) {
        if (locationSelector.lastLocation != null || ((LocationClient) ServiceLocator.getScoped(0, 33715, locationSelector.locationProvider)).getPermissionState() != MediaItemType.PERMISSION_GRANTED || locationSelector.locationSource.getLocationSpec() == null) {
            return;
        }
        locationSelector.lastLocation = new LocationResult(locationSelector.locationSource.getLocationSpec().getLatitude(), locationSelector.locationSource.getLocationSpec().getLongitude(), locationSelector.resources.getString(2131824308));
    }

    /**
     * Builds a one-line address from the model's nested address. If both lines are non-empty they
     * are joined through a format resource. Otherwise the first line is used if non-empty, or else
     * the second line as it stands, which may be null or empty. Returns null when there is no
     * address.
     */
    public final String formatAddress(GSTModelShape1S0000000 model) {
        GSTModelShape1S0000000 address = model.A8R(1365);
        if (address == null) {
            return null;
        }
        String primaryLine = address.A8i(83);
        if (!StringUtil.isNullOrEmpty(primaryLine) && !StringUtil.isNullOrEmpty(address.A8i(479))) {
            return this.resources.getString(2131827991, primaryLine, address.A8i(479));
        }
        if (StringUtil.isNullOrEmpty(primaryLine)) {
            return address.A8i(479);
        }
        return primaryLine;
    }

    /**
     * Stores a new location and notifies listeners only when it differs from lastLocation in
     * latitude or longitude. A null result is ignored, and so is a result at the same coordinates
     * with a different name. z decides whether primaryListeners are told; listeners always are.
     */
    public final void setLocation(LocationResult locationResult, boolean z) {
        if (locationResult == null) {
            return;
        }
        LocationResult locationResult2 = this.lastLocation;
        if (locationResult2 == null || locationResult.latitude != locationResult2.latitude || locationResult.longitude != locationResult2.longitude) {
            // A (0, 0) result with no name is not stored. Instead the device fix is loaded, which
            // only takes effect when lastLocation is still null, so an existing location is kept.
            // Listeners are still notified.
            if (locationResult.latitude == 0.0d && locationResult.longitude == 0.0d && locationResult.name == null) {
                loadLastKnownLocation(this);
            } else {
                this.lastLocation = locationResult;
            }
            if (z) {
                Iterator it2 = this.primaryListeners.iterator();
                while (it2.hasNext()) {
                    LocationListener locationListener = (LocationListener) ((WeakReference) it2.next()).get();
                    if (locationListener != null) {
                        locationListener.onLocationChanged();
                    }
                }
            }
            Iterator it3 = this.listeners.iterator();
            while (it3.hasNext()) {
                LocationListener locationListener2 = (LocationListener) ((WeakReference) it3.next()).get();
                if (locationListener2 != null) {
                    locationListener2.onLocationChanged();
                }
            }
        }
    }

    /**
     * Clears the first weak reference to this listener in each list, matching by identity. The
     * emptied entries stay in place and setLocation skips them from then on.
     */
    public final void removeListener(LocationListener locationListener) {
        Iterator it2 = this.primaryListeners.iterator();
        while (it2.hasNext()) {
            WeakReference weakReference = (WeakReference) it2.next();
            if (weakReference.get() == locationListener) {
                weakReference.clear();
                break;
            }
        }
        Iterator it3 = this.listeners.iterator();
        while (it3.hasNext()) {
            WeakReference weakReference2 = (WeakReference) it3.next();
            if (weakReference2.get() == locationListener) {
                weakReference2.clear();
                return;
            }
        }
    }
}
