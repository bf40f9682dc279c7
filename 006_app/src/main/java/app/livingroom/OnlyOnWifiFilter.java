/*
 * A promotion filter that passes when the device's Wi-Fi state matches the filter's value read as
 * a boolean. Only "true", in any case, asks for Wi-Fi; any other value asks for no Wi-Fi.
 */
package app.livingroom;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the device is online over Wi-Fi. */
public final class OnlyOnWifiFilter extends ContextualFilterPredicate {
    public final Context context;

    public OnlyOnWifiFilter(Context context) {
        this.context = context;
    }

    public static final OnlyOnWifiFilter create(InjectorContext injectorContext) {
        return new OnlyOnWifiFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A null value throws NullPointerException here instead of quietly parsing as false.
        Preconditions.checkNotNull(contextualFilter.value);
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // Wi-Fi counts only when an active network exists, is connected and is of the Wi-Fi type;
        // no connectivity service or no active network reads as false. For example, on mobile data
        // with the value "false", both sides are false and the filter passes.
        boolean wifi = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        return wifi == Boolean.parseBoolean(contextualFilter.value);
    }
}
