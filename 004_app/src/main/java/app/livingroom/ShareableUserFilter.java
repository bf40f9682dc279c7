/*
 * Accepts a PollOption3 only when its user is non-null and share eligible; null input is rejected,
 * other types throw ClassCastException.
 */
package app.livingroom;

import com.facebook.user.model.User;
import com.google.common.base.Predicate;

public final class ShareableUserFilter implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        User user;
        PollOption3 pollOption = (PollOption3) obj;
        return pollOption != null && (user = pollOption.user) != null && user.isShareEligible;
    }
}
