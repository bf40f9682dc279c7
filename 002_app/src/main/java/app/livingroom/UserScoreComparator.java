/*
 * Compares participants by the rank of their cached User, for sorting participant lists.
 */
package app.livingroom;

import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.user.model.User;

import java.util.Comparator;

public final class UserScoreComparator implements Comparator {
    private final UserCache userCache;

    public UserScoreComparator(InjectorContext lp) {
        this.userCache = UserCache.getInstance(lp);
    }

    /* Orders participants by descending user rank; users not in the cache rank as 0. */
    @Override
    public final int compare(Object obj, Object obj2) {
        ParticipantInfo participantInfo = (ParticipantInfo) obj;
        ParticipantInfo participantInfo2 = (ParticipantInfo) obj2;
        User user = this.userCache.getUser(participantInfo.userKey);
        User user2 = this.userCache.getUser(participantInfo2.userKey);
        float f = 0.0f;
        float f2 = user == null ? 0.0f : user.rank;
        if (user2 != null) {
            f = user2.rank;
        }
        // The arguments are swapped to sort in descending order: ranks 0.8 and 0.3 give
        // Float.compare(0.3, 0.8), which is negative, so the first participant sorts first; a NaN
        // rank sorts ahead of all others.
        return Float.compare(f, f2);
    }
}
