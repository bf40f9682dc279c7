/*
 * A quick-promotion contextual filter that passes when the device's accessibility state matches
 * the true or false written in the filter's value.
 */
package app.livingroom;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether an accessibility service is on. */
public final class AccessibilityEnabledFilter extends ContextualFilterPredicate {
    public final Context context;

    public AccessibilityEnabledFilter(Context context) {
        this.context = context;
    }

    public static final AccessibilityEnabledFilter create(InjectorContext injectorContext) {
        return new AccessibilityEnabledFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A null value throws here before the system service is asked.
        Preconditions.checkNotNull(contextualFilter.value);
        AccessibilityManager manager = (AccessibilityManager) this.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A missing system service counts as accessibility being off.
        boolean enabled = manager != null && manager.isEnabled();
        // parseBoolean reads only "true", in any case, as true, so any other text means "pass only
        // when off"; for example, "TRUE" passes with a service on and "yes" passes only with none
        // on.
        return enabled == Boolean.parseBoolean(contextualFilter.value);
    }
}
