/*
 * Quick-promotion filter that asks the ActivityManager for the device configuration and checks
 * whether its OpenGL ES version is at least 3.0. It passes when that result equals the filter's
 * boolean value. The static create builds it on the application context from the injector.
 */
package app.livingroom;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the device's OpenGL ES, 3.0 or later, can render camera effects. */
public final class AugmentedRealityEnabledFilter extends ContextualFilterPredicate {
    public final Context context;

    public AugmentedRealityEnabledFilter(Context context) {
        this.context = context;
    }

    public static final AugmentedRealityEnabledFilter create(InjectorContext injectorContext) {
        return new AugmentedRealityEnabledFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo configurationInfo = activityManager == null ? null : activityManager.getDeviceConfigurationInfo();
        // reqGlEsVersion keeps the major version in its high 16 bits, so 0x30000 means 3.0. A
        // missing ActivityManager or configuration counts as not enabled.
        boolean enabled = configurationInfo != null && configurationInfo.reqGlEsVersion >= 0x30000;
        // parseBoolean is true only for "true" in any letter case, so any other value selects
        // devices without support. With the value "false", a 2.0 device passes and a 3.0 device
        // does not.
        return enabled == Boolean.parseBoolean(contextualFilter.value);
    }
}
