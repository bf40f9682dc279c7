package app.livingroom;

/**
 * Base of the feed plugin sockets: each keeps its host spec's index, the plugin host and the
 * arguments it hands the extensions.
 */
public abstract class ComponentExtension {
}
