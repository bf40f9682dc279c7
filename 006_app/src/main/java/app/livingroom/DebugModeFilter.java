/*
 * A quick promotion filter that compares the app's FLAG_DEBUGGABLE bit with the filter's value
 * read as a boolean. It passes when the two agree, so it can target either debuggable or release
 * builds.
 */
package app.livingroom;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether the app runs as a debuggable build. */
public final class DebugModeFilter extends ContextualFilterPredicate {
    public final Context context;

    public DebugModeFilter(Context context) {
        this.context = context;
    }

    public static final DebugModeFilter create(InjectorContext injectorContext) {
        return new DebugModeFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A filter with no value throws NullPointerException here.
        Preconditions.checkNotNull(contextualFilter.value);
        boolean debuggable = (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // parseBoolean is true only for "true" in any case, so any other value, such as "yes",
        // requires a non-debuggable build.
        return debuggable == Boolean.parseBoolean(contextualFilter.value);
    }
}
