package app.livingroom;

/**
 * Share event callbacks; it declares none, so NoOpShareListener has nothing to override.
 */
public interface ShareEventListener {
}
