/*
 * A quick promotion contextual filter that checks whether the app runs as the system user and
 * compares that with the filter's true or false value; create builds it from the app context.
 */
package app.livingroom;

import android.content.Context;
import android.os.UserManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the app runs for the device's owner rather than a secondary user. */
public final class DeviceRelationshipFilter extends ContextualFilterPredicate {
    public final Context context;

    public DeviceRelationshipFilter(Context context) {
        this.context = context;
    }

    public static final DeviceRelationshipFilter create(InjectorContext injectorContext) {
        return new DeviceRelationshipFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        UserManager userManager = (UserManager) this.context.getSystemService(Context.USER_SERVICE);
        // Without a UserManager the device counts as owned, so a value of "true" passes.
        boolean owner = userManager == null || userManager.isSystemUser();
        // Any value but "true", ignoring case, parses as false.
        return owner == Boolean.parseBoolean(contextualFilter.value);
    }
}
