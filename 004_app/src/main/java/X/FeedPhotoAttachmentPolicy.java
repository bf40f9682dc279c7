package X;

import app.livingroom.AttachmentPolicy;
import app.livingroom.FeedSeenStateStore;
import app.livingroom.InjectorContext;
import app.livingroom.ServiceLocator;
import app.livingroom.StoryAttachmentHolder;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The feed's photo attachment policy: a story whose photos are opened is marked seen in the feed's
 * seen states. The photos show no badge.
 */
public final class FeedPhotoAttachmentPolicy implements AttachmentPolicy {
    public final InjectorContext injector;

    public FeedPhotoAttachmentPolicy(InjectorContext injector) {
        this.injector = injector;
    }

    public static FeedPhotoAttachmentPolicy A00(InjectorContext injector) {
        return new FeedPhotoAttachmentPolicy(injector);
    }

    @Override
    public final void apply(GraphQLStory story) {
        if (story != null) {
            ((FeedSeenStateStore) ServiceLocator.get(0, 33730, this.injector)).setSeen(story.getId(), true);
        }
    }

    @Override
    public final boolean isBadgeSuppressed(GraphQLStory story) {
        return true;
    }

    @Override
    public final int getBadgeType(StoryAttachmentHolder attachment, GraphQLMedia media) {
        return 0;
    }
}
