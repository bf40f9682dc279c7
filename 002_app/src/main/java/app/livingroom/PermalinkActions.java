package app.livingroom;

/**
 * Marks a fragment as one of a group; it declares no methods.
 */
public interface PermalinkActions {
}
