/*
 * Guava Function that maps a User to TRUE when it is non-null and to FALSE for null. Any other
 * input type fails the cast.
 */
package app.livingroom;

import com.facebook.user.model.User;
import com.google.common.base.Function;

public final class NonNullUserPredicate implements Function {
    @Override
    public final Object apply(Object obj) {
        User user = (User) obj;
        boolean z = true;
        if (user == null) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
