package app.livingroom;

/** The environment of a player shown fullscreen; plugins inside it report to it. */
public interface FullscreenPluginEnvironment extends PluginListener {
}
