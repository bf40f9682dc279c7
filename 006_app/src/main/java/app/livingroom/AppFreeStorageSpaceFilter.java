/*
 * Quick promotion contextual filter that compares the usable space of the app's internal files
 * directory with a minimum given in kilobytes.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes when the app's storage has at least the filter's kilobytes free. */
public final class AppFreeStorageSpaceFilter extends ContextualFilterPredicate {
    public final Context context;

    public AppFreeStorageSpaceFilter(Context context) {
        this.context = context;
    }

    /**
     * Builds the filter with the application context taken from the injector.
     */
    public static final AppFreeStorageSpaceFilter create(InjectorContext injectorContext) {
        return new AppFreeStorageSpaceFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        Preconditions.checkNotNull(contextualFilter.value);
        // The value is multiplied by 1024 so the comparison is in bytes; a value of 500 needs
        // 512000 usable bytes. Null throws NullPointerException and non-numeric text throws
        // NumberFormatException.
        return this.context.getFilesDir().getUsableSpace() >= Long.parseLong(contextualFilter.value) * 1024L;
    }
}
