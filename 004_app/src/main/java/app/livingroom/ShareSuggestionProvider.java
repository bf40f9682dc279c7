package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The threads and people suggested in the share sheet (service 25754): their ids and thread types,
 * and the badges set on them per surface.
 */
public final class ShareSuggestionProvider {
    private final Map badges = new HashMap();

    /** The suggested thread's id, or the suggested person's id; null for no suggestion. */
    public static String getThreadId(PollOption3 option) {
        if (option == null) {
            return null;
        }
        if (option.summary != null && option.summary.threadKey != null) {
            return String.valueOf(option.summary.threadKey.getMessengerThreadFbid());
        }
        return option.user != null ? option.user.id : null;
    }

    /** The suggested thread's type; null for a person or no suggestion. */
    public static Integer getThreadType(PollOption3 option) {
        if (option == null || option.summary == null || option.summary.threadKey == null) {
            return null;
        }
        return option.summary.threadKey.type;
    }

    public final synchronized void setBadge(PollOption3 option, String surface, ShareSuggestionBadge badge) {
        this.badges.put(surface + ":" + getThreadId(option), badge);
    }

    public final synchronized ShareSuggestionBadge getBadge(PollOption3 option, String surface) {
        return option == null ? null : (ShareSuggestionBadge) this.badges.get(surface + ":" + getThreadId(option));
    }

    public final String getBadgeText(PollOption3 option, String surface) {
        ShareSuggestionBadge badge = getBadge(option, surface);
        return badge != null ? badge.text : null;
    }
}
