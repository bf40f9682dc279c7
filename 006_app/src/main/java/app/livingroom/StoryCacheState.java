package app.livingroom;

/**
 * Has no fields. Its instance, one per story id via StoryCacheKey2, is what components share.
 */
public final class StoryCacheState {
}
