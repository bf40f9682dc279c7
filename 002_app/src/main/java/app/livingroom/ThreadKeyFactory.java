package app.livingroom;

import com.facebook.tagging.model.TaggingProfile;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Makes the key of the one-to-one messenger thread between the signed-in user and another user or
 * page, for the screens that open a conversation with them.
 */
public final class ThreadKeyFactory {
    private final UserSession userSession;

    public ThreadKeyFactory(UserSession userSession) {
        this.userSession = userSession;
    }

    public static ThreadKeyFactory getInstance(InjectorContext injectorContext) {
        return new ThreadKeyFactory(UserSession.getInstance(injectorContext));
    }

    public final ThreadKey forId(long otherUserId) {
        return ThreadKey.forOneToOne(otherUserId, Long.parseLong(this.userSession.getUser().id));
    }

    public final ThreadKey fromUserId(long otherUserId) {
        return forId(otherUserId);
    }

    /** The tagging profile of the comment being replied to, for the reply's mention. */
    public TaggingProfile taggingProfile;
}
