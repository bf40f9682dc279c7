package app.livingroom;

/**
 * The composer's host seen as the source of its session tracking; the model providers that are
 * built from the host's parts require one.
 */
public interface ComposerTrackerProvider {
}
