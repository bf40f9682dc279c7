package app.livingroom;

/**
 * Share event callbacks; no file here names one, so NoOpShareListener has nothing to override.
 */
public interface ShareEventListener {
}
