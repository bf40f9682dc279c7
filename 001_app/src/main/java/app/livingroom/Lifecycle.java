package app.livingroom;

/**
 * The feed unit collection a data loader is built on, such as CrfFeedUnitCollection. The loader
 * only keeps it; it calls nothing on it.
 */
public interface Lifecycle {
}
