package app.livingroom;

/**
 * The spec of a filter an EffectsManager applies; SwipeableFilterModel keys its tracks by it.
 */
public final class FilterSpec {
}
