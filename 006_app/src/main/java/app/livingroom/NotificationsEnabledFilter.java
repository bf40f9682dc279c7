/*
 * A quick promotion filter that checks whether the app's notifications are enabled and passes when
 * that matches the filter's boolean value, so the same class serves both enabled and disabled
 * targeting.
 */
package app.livingroom;

import android.app.NotificationManager;
import android.content.Context;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the app may post notifications. */
public final class NotificationsEnabledFilter extends ContextualFilterPredicate {
    public final Context context;

    public NotificationsEnabledFilter(Context context) {
        this.context = context;
    }

    public static final NotificationsEnabledFilter create(InjectorContext injectorContext) {
        // Built on the application context, so the filter holds on to no activity.
        return new NotificationsEnabledFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A null value throws here. Any text other than true, in any letter case, parses as false.
        Preconditions.checkNotNull(contextualFilter.value);
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing notification manager counts as notifications disabled.
        boolean enabled = notificationManager != null && notificationManager.areNotificationsEnabled();
        return enabled == Boolean.parseBoolean(contextualFilter.value);
    }
}
