package app.livingroom;

/**
 * A plugin of the compact composer: attached to the composer's scope, it is then told of each event
 * dispatched there.
 */
public interface ScopePlugin {
    void onAttach(PluginScope scope);

    default void onEvent(PluginScope scope, Object event) {
    }
}
