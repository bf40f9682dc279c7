/*
 * Process-wide singleton that builds view models for feed stories, pairing the props with story
 * data for both the story itself and its root story.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import javax.inject.Singleton;

@Singleton
public final class FeedStoryModelFactory {
    private static volatile FeedStoryModelFactory sInstance;

    private FeedStoryModelFactory(InjectorContext context) {
        new ScopeSnapshot(1, context);
    }

    public static final FeedStoryModelFactory getInstance(InjectorContext context) {
        // Unsynchronized fast path; the volatile field makes a fully built instance visible once
        // it is set.
        if (sInstance == null) {
            synchronized (FeedStoryModelFactory.class) {
                // When acquire returns null, no instance is built here and the field's current
                // value is returned.
                ScopeGuard scopeGuard = ScopeGuard.acquire(sInstance, context);
                if (scopeGuard != null) {
                    try {
                        sInstance = new FeedStoryModelFactory(context.getApplicationInjector());
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    public final ClientFeedUnitViewModel createViewModel(FeedProps attachmentHolder) {
        GraphQLStory story = (GraphQLStory) attachmentHolder.value;
        GraphQLStory rootStory;
        // Either story-data argument is null when its story is absent; value must be a
        // GraphQLStory, or the cast throws.
        return new ClientFeedUnitViewModel(attachmentHolder, story != null ? StoryUtil.getStoryData(story) : null,
                (rootStory = FeedItemUtils.getRootStory(attachmentHolder)) != null ? StoryUtil.getStoryData(rootStory) : null);
    }
}
