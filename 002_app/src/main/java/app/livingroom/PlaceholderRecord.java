package app.livingroom;

/**
 * Has no accessors; it is only passed through to ResultCallback.onResult.
 */
public final class PlaceholderRecord extends ExtrasBundle {
}
