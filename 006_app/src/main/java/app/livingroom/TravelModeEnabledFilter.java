/*
 * Quick promotion contextual filter that passes when the device's network roaming state matches
 * the filter's value parsed as a boolean.
 */
package app.livingroom;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the device is roaming away from its home network. */
public final class TravelModeEnabledFilter extends ContextualFilterPredicate {
    public final Context context;

    public TravelModeEnabledFilter(Context context) {
        this.context = context;
    }

    public static final TravelModeEnabledFilter create(InjectorContext injectorContext) {
        return new TravelModeEnabledFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // Checked before the roaming lookup, so a null value throws even on devices without
        // telephony.
        Preconditions.checkNotNull(contextualFilter.value);
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        // With no telephony service the device counts as not roaming, so a filter value of "false"
        // passes and "true" fails.
        boolean roaming = telephonyManager != null && telephonyManager.isNetworkRoaming();
        return roaming == Boolean.parseBoolean(contextualFilter.value);
    }
}
