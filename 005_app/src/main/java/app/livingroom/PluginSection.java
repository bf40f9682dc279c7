package app.livingroom;

/**
 * The plugins a channel video carries over a transition. Reset when the transition is dropped.
 */
public interface PluginSection {
    void reset();
}
