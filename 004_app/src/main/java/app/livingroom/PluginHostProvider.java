package app.livingroom;

/**
 * Supplies the plugin host that makes the transitions which change the composer's model.
 */
public interface PluginHostProvider {
    TransitionFactory getPluginHost();
}
