package app.livingroom;

/**
 * Told of the image requests made in one context scope.
 */
public interface ContextState {
}
