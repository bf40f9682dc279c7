package app.livingroom;

/**
 * What the player asks of a plugin beyond loading and resetting it: a back press, which the plugin
 * takes by returning true or leaves to the player.
 */
public interface PluginCallbacks {
    boolean onBackPressed();
}
