package app.livingroom;

/**
 * Has no fields. Its instance, one per story id via StoryIdKey, is what components share.
 */
public final class StoryCacheState {
}
