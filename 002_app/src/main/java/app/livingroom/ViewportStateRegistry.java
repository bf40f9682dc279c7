package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The on-screen state of each story, by its id or its feed unit; one registry serves the whole app. */
public class ViewportStateRegistry {
    private static final ViewportStateRegistry INSTANCE = new ViewportStateRegistry();

    private final Map<Object, ViewportState2> states = new HashMap<>();
    /** Story sets have states of their own, apart from the state of the story they show. */
    private final Map<Object, ViewportState2> storySetStates = new HashMap<>();

    public static ViewportStateRegistry getInstance(Object injector) {
        return INSTANCE;
    }

    /** The state of the story, made empty the first time it is asked for. */
    public synchronized ViewportState2 getState(Object key) {
        ViewportState2 state = states.get(key);
        if (state == null) {
            state = new ViewportState2();
            states.put(key, state);
        }
        return state;
    }

    /** The state of the story set itself, made empty the first time it is asked for. */
    public synchronized ViewportState2 getStorySetState(Object storySet) {
        ViewportState2 state = storySetStates.get(storySet);
        if (state == null) {
            state = new ViewportState2();
            storySetStates.put(storySet, state);
        }
        return state;
    }

    /** The state of the story, or null when nothing is known of it yet. */
    public synchronized ViewportState2 get(Object key) {
        return states.get(key);
    }
}
