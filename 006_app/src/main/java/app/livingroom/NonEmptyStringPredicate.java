/*
 * Guava predicate that accepts only strings that are neither null nor empty.
 */
package app.livingroom;

import com.google.common.base.Strings;
import com.google.common.base.Predicate;

public final class NonEmptyStringPredicate implements Predicate {
    @Override
    public final boolean apply(Object o) {
        return !Strings.isNullOrEmpty((String) o);
    }
}
