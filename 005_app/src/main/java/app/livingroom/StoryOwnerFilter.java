package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableSet;

import javax.inject.Provider;

/**
 * Tells whether a pending post of the viewer belongs in a feed (binding 26102): only the feeds that
 * show the viewer's own posts take them, and only posts the viewer made to their own timeline.
 */
public final class StoryOwnerFilter {
    /** The feeds a pending post of the viewer is shown in. */
    public static final ImmutableSet SUPPORTED_FEED_TYPES = ImmutableSet.of(FeedType.Name.NEWS_FEED, FeedType.Name.HOME_FEED);

    public final Provider<User> userProvider;

    public StoryOwnerFilter(InjectorLike injector) {
        this.userProvider = UserIdProviderFactory.createUserProvider(injector);
    }
}
