package app.livingroom;

import com.facebook.api.feedtype.FeedType;

import javax.inject.Singleton;

/**
 * Gives the pre-ranker of a ranking slot. Slot 0 scores the stories with the client ranking config
 * and answers how many it scored; the other slots order them by freshness.
 */
@Singleton
public final class StoryPreRankerFactory {
    private static volatile StoryPreRankerFactory instance;
    private final InjectorContext injector;

    public StoryPreRankerFactory(InjectorContext injector) {
        this.injector = injector;
    }

    public static StoryPreRankerFactory getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (StoryPreRankerFactory.class) {
                if (instance == null) {
                    instance = new StoryPreRankerFactory(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    public final StoryPreRanker getRanker(int slot, FeedType feedType) {
        if (slot == 0) {
            return FreshFeedStoryRanker.getInstance(this.injector);
        }
        if (FeedViewportRanker.instance == null) {
            synchronized (FeedViewportRanker.class) {
                if (FeedViewportRanker.instance == null) {
                    FeedViewportRanker.instance = new FeedViewportRanker();
                }
            }
        }
        return FeedViewportRanker.instance;
    }

    public final StoryPreRanker create(int slot, FeedType feedType) {
        return getRanker(slot, feedType);
    }
}
