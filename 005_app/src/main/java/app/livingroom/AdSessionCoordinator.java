package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.FutureCallback;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

/**
 * Service 33055: the ad session of live videos. It holds what is known of each video's ads and
 * stories, and the fetch listeners of the players showing them, weakly.
 */
public final class AdSessionCoordinator {
    public final ScopeSnapshot injector;
    public final AdSessionHolder sessionHolder = new AdSessionHolder();
    public final Provider<AdStoryFetcher> storyFetcherProvider = AdStoryFetcher::new;
    public final Map<String, WeakReference> pluginCallbacks = new ConcurrentHashMap<>();
    /** Keeps each fetched story under its id. */
    public final FutureCallback storyCallback = new FutureCallback() {
        @Override
        public void onSuccess(Object result) {
            GraphQLStory story = (GraphQLStory) result;
            if (story != null && story.getId() != null) {
                sessionHolder.storiesById.put(story.getId(), story);
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
        }
    };

    public AdSessionCoordinator(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }
}
