package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of each story being posted, by the story's key; a story asked for the first time gets
 * a fresh state.
 */
public final class OfflineStoryRegistry {
    private static volatile OfflineStoryRegistry sInstance;
    private final Map<String, OfflineStoryState> states = new HashMap<>();

    public static OfflineStoryRegistry getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (OfflineStoryRegistry.class) {
                if (sInstance == null) {
                    sInstance = new OfflineStoryRegistry();
                }
            }
        }
        return sInstance;
    }

    public final synchronized OfflineStoryState getStoryState(GraphQLStory story) {
        String key = story.getStoryKey();
        OfflineStoryState state = this.states.get(key);
        if (state == null) {
            state = new OfflineStoryState();
            this.states.put(key, state);
        }
        return state;
    }
}
