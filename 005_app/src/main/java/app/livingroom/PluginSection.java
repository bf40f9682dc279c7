package app.livingroom;

/**
 * The plugins a channel video carries over a transition. Reset when the transition is dropped.
 */
public interface PluginSection {
    void reset();

    /** Puts the carried plugins back on the player in container, from the state they were saved in. */
    void attach(PersistentState baseSection, android.view.ViewGroup container, Object anchor, Integer mode, int sequence);
}
