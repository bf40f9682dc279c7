/*
 * A quick promotion contextual filter. passesFilter compares whether the device reports a front
 * camera with the boolean that the filter's value spells, so a value of "false" passes only on
 * devices without one. create builds the filter from the injector's app context.
 */
package app.livingroom;

import android.content.Context;
import android.content.pm.PackageManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the device has the front camera a profile video is made with. */
public final class ProfileVideoFilter extends ContextualFilterPredicate {
    public final Context context;

    public ProfileVideoFilter(Context context) {
        this.context = context;
    }

    public static final ProfileVideoFilter create(InjectorContext injectorContext) {
        return new ProfileVideoFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A missing value throws NullPointerException here, where parseBoolean would quietly read
        // null as false.
        Preconditions.checkNotNull(contextualFilter.value);
        boolean available = this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
        // Any text other than a case-insensitive "true", such as "yes", counts as false.
        return available == Boolean.parseBoolean(contextualFilter.value);
    }
}
