/*
 * Reads the running package's versionCode through PackageManager and passes when it is at least
 * the integer in the filter's value; create binds it to the application context.
 */
package app.livingroom;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on an app version code of at least the filter's value. */
public final class MinVersionCodeFilter extends ContextualFilterPredicate {
    public final Context context;

    public MinVersionCodeFilter(Context context) {
        this.context = context;
    }

    public static final MinVersionCodeFilter create(InjectorContext injectorContext) {
        return new MinVersionCodeFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        PackageInfo packageInfo;
        try {
            // Flags 0 requests no extra package details; only versionCode is read.
            packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package can't be looked up, the filter does not pass.
            return false;
        }
        // A non-integer value throws NumberFormatException; e.g. value "1200" passes at
        // versionCode 1200 or above and fails at 1199.
        return packageInfo.versionCode >= Integer.parseInt(contextualFilter.value);
    }
}
