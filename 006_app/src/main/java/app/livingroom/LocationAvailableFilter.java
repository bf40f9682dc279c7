/*
 * A quick promotion contextual filter that compares the device's location state with the filter's
 * expected value. create builds it on the app context. passesFilter asks the LocationManager
 * whether the GPS or network provider is enabled.
 */
package app.livingroom;

import android.content.Context;
import android.location.LocationManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether a location provider, GPS or network, is on. */
public final class LocationAvailableFilter extends ContextualFilterPredicate {
    public final Context context;

    public LocationAvailableFilter(Context context) {
        this.context = context;
    }

    public static final LocationAvailableFilter create(InjectorContext injectorContext) {
        return new LocationAvailableFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A filter with no value throws NullPointerException here instead of being evaluated.
        Preconditions.checkNotNull(contextualFilter.value);
        LocationManager locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as location being unavailable.
        boolean available = locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        // parseBoolean reads any text other than "true" (in any case) as false, so a value like
        // "yes" passes only when neither provider is on.
        return available == Boolean.parseBoolean(contextualFilter.value);
    }
}
