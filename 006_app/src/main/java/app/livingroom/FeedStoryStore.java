/*
 * Holds one shared store that reads feed edges from the PageStoryCache service and returns the
 * stories whose first actor matches a page id. The store is created lazily under a class lock and
 * is built from the application injector. PagesTabContentFragment reaches the same cache through
 * this store's injectorContext.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class FeedStoryStore {
    /**
     * Marked volatile so that a store assigned inside the locked block is seen fully built by
     * threads that read it without taking the lock.
     */
    private static volatile FeedStoryStore instance;
    public ScopeSnapshot injectorContext;

    private FeedStoryStore(InjectorContext injector) {
        injectorContext = new ScopeSnapshot(1, injector);
    }

    /**
     * A store is created only when ScopeGuard.enter returns a guard. With a null guard, the
     * current value of instance is returned as it is. The guard is closed in finally, even if the
     * constructor throws.
     */
    public static final FeedStoryStore getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (FeedStoryStore.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new FeedStoryStore(injector.getApplicationInjector());
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }

    // Stories of the given actor; in reverse order only those without an id are kept.
    public final List getPageStories(long j, boolean z) {
        ArrayList arrayList = new ArrayList();
        PageStoryCache cache = (PageStoryCache) ServiceLocator.getService(0, 17410, injectorContext);
        // With z true the edges are walked in stored order. With z false they are walked through
        // ListUtils.reverse. Edges whose node is not a GraphQLStory are skipped in both cases.
        for (GraphQLFeedUnitEdge edge : z ? cache.storage.edges : ListUtils.reverse(cache.storage.edges)) {
            if (edge.Azt() instanceof GraphQLStory) {
                GraphQLStory story = (GraphQLStory) edge.Azt();
                if ((z && TabStoryCallback.isStoryByActor(story, j)) || (story.AJ5() == null && TabStoryCallback.isStoryByActor(story, j))) {
                    arrayList.add(story);
                }
            }
        }
        return arrayList;
    }
}
