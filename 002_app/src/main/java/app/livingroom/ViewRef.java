package app.livingroom;

/**
 * A view setting kept per config key in a ViewRegistry; settings compare by value.
 */
public interface ViewRef {
}
