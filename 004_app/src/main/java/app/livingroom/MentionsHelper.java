package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Reads the three mention groups of a mentions node: the mentioned users, pages and events. A
 * group the node does not carry is null, so an empty group and a missing one stay apart.
 */
public final class MentionsHelper {
    private static final int USER_MENTIONS_KEY = "user_mentions".hashCode();
    private static final int PAGE_MENTIONS_KEY = "page_mentions".hashCode();
    private static final int EVENT_MENTIONS_KEY = "event_mentions".hashCode();

    private MentionsHelper() {
    }

    public static ImmutableList getUserMentions(GSTModelShape1S0000000 mentions) {
        return getGroup(mentions, USER_MENTIONS_KEY);
    }

    public static ImmutableList getPageMentions(GSTModelShape1S0000000 mentions) {
        return getGroup(mentions, PAGE_MENTIONS_KEY);
    }

    public static ImmutableList getEventMentions(GSTModelShape1S0000000 mentions) {
        return getGroup(mentions, EVENT_MENTIONS_KEY);
    }

    private static ImmutableList getGroup(GSTModelShape1S0000000 mentions, int key) {
        if (mentions == null || !mentions.hasField(key)) {
            return null;
        }
        return mentions.getTreeList(key);
    }

    private static volatile MentionsHelper sInstance;

    public static MentionsHelper getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (MentionsHelper.class) {
                if (sInstance == null) {
                    sInstance = new MentionsHelper();
                }
            }
        }
        return sInstance;
    }
}
