package app.livingroom;

import java.util.List;

/**
 * A named set of plugins that a video player takes in together.
 */
public interface PluginPack {
    String getPackName();

    /** Whether this pack has plugins to give for the player at hand. */
    boolean supportsPlugins();

    List getPlugins();
}
