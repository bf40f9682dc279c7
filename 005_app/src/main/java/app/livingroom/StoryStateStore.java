package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The client's state of each story the viewer posts (binding 17272), kept for as long as the story
 * is: whether it still waits to be published.
 */
public final class StoryStateStore {
    private final Map<GraphQLStory, StoryState> states = new WeakHashMap<>();

    public StoryStateStore() {
    }

    public StoryStateStore(InjectorLike injector) {
    }

    public static final class StoryState {
        public boolean pending = true;
    }

    /** The story's state, made on first use. */
    public final synchronized StoryState getState(GraphQLStory story) {
        StoryState state = this.states.get(story);
        if (state == null) {
            state = new StoryState();
            this.states.put(story, state);
        }
        return state;
    }
}
