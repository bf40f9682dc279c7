/*
 * A promotion filter that checks the filter's value against the cipher algorithms that the
 * installed security providers register.
 */
package app.livingroom;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

import java.security.Security;
import java.util.Locale;

/** Passes when the device offers the cipher the filter names. */
public final class EncryptionAlgorithmFilter extends ContextualFilterPredicate {
    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A filter without a value throws instead of failing the check.
        Preconditions.checkNotNull(contextualFilter.value);
        // The value is upper-cased with Locale.US so that, for example, "aes" matches "AES". The
        // fixed locale avoids locale-specific case mappings.
        return Security.getAlgorithms("Cipher").contains(contextualFilter.value.toUpperCase(Locale.US));
    }
}
