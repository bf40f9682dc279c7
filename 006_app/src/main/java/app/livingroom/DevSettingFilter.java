/*
 * A quick promotion contextual filter that compares the global developer options setting with the
 * true or false the filter carries; create builds it from the injector's app context.
 */
package app.livingroom;

import android.content.Context;
import android.provider.Settings;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the device's developer options are on. */
public final class DevSettingFilter extends ContextualFilterPredicate {
    public final Context context;

    public DevSettingFilter(Context context) {
        this.context = context;
    }

    public static final DevSettingFilter create(InjectorContext injectorContext) {
        return new DevSettingFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A filter without a value throws NullPointerException here instead of failing quietly.
        Preconditions.checkNotNull(contextualFilter.value);
        boolean enabled = Settings.Global.getInt(this.context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        // Anything but "true" in any case parses as false, so a value such as "yes" passes only
        // while developer options are off.
        return enabled == Boolean.parseBoolean(contextualFilter.value);
    }
}
