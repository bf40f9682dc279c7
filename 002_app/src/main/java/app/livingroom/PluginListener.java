package app.livingroom;

/**
 * The environment or listener a video player plugin reports to; each plugin casts it to the
 * kind it needs.
 */
public interface PluginListener {
}
