/*
 * Derives one boolean, whether the active network is connected and of mobile type, and passes when
 * it equals the filter's value parsed as a boolean; create binds it to the application context.
 */
package app.livingroom;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the device is online over a mobile network, where data may cost. */
public final class MobileConnectionWarningFilter extends ContextualFilterPredicate {
    public final Context context;

    public MobileConnectionWarningFilter(Context context) {
        this.context = context;
    }

    public static final MobileConnectionWarningFilter create(InjectorContext injectorContext) {
        return new MobileConnectionWarningFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A null value throws here instead of parsing as false.
        Preconditions.checkNotNull(contextualFilter.value);
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both end up as not on mobile, so a
        // value of "false" passes in those cases.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // Wi-Fi and other connected types count as not mobile; e.g. "true" passes only on a
        // connected TYPE_MOBILE network, and "false" passes everywhere else.
        boolean mobile = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        return mobile == Boolean.parseBoolean(contextualFilter.value);
    }
}
