/*
 * Compares the filter's value with each entry of Build.SUPPORTED_ABIS by exact string equality, so
 * the primary ABI and any secondary ABI both pass.
 */
package app.livingroom;

import android.os.Build;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/** Passes when the device runs native code of the ABI the filter names. */
public final class NdkAbiFilter extends ContextualFilterPredicate {
    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A null value throws NullPointerException here instead of simply failing the filter.
        Preconditions.checkNotNull(contextualFilter.value);
        return Arrays.asList(Build.SUPPORTED_ABIS).contains(contextualFilter.value);
    }
}
