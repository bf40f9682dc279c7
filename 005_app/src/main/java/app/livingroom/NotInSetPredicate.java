/*
 * Guava predicate that accepts an item only when the excluded set does not contain it. Items are
 * cast to String, so any other type throws ClassCastException.
 */
package app.livingroom;

import com.google.common.base.Predicate;

import java.util.Set;

public final class NotInSetPredicate implements Predicate {
    public final Set excluded;

    public NotInSetPredicate(Set excluded) {
        this.excluded = excluded;
    }

    @Override
    public final boolean apply(Object item) {
        return !excluded.contains((String) item);
    }
}
