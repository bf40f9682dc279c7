/*
 * Guava predicate that accepts a model shape only when it is non-null and its boolean field 137 is
 * true.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Predicate;

public final class HasFlagPredicate implements Predicate {
    @Override
    public final boolean apply(Object o) {
        GSTModelShape1S0000000 s = (GSTModelShape1S0000000) o;
        return s != null && s.getBooleanField(137);
    }
}
