package app.livingroom;

/**
 * Has no accessors; it is only passed through to FetchRequestCallback.onResult.
 */
public final class PlaceholderRecord extends ExtrasBundle {
}
