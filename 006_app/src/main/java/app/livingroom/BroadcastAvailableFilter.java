/*
 * Answers a promotion's contextual filter by comparing the device's camera and microphone support
 * with the value the filter expects.
 */
package app.livingroom;

import android.content.Context;
import android.content.pm.PackageManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the device has the camera and microphone a live broadcast needs. */
public final class BroadcastAvailableFilter extends ContextualFilterPredicate {
    public final Context context;

    public BroadcastAvailableFilter(Context context) {
        this.context = context;
    }

    public static final BroadcastAvailableFilter create(InjectorContext injectorContext) {
        return new BroadcastAvailableFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A filter without a value throws a NullPointerException here rather than being read as
        // false.
        Preconditions.checkNotNull(contextualFilter.value);
        PackageManager packageManager = this.context.getPackageManager();
        // Both features are needed; a device with a camera but no microphone counts as
        // unavailable.
        boolean available = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) && packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
        // parseBoolean reads only "true", in any case, as true: "true" passes capable devices, and
        // any other value passes devices lacking either feature.
        return available == Boolean.parseBoolean(contextualFilter.value);
    }
}
