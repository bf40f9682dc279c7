package app.livingroom;

/**
 * Adds no methods of its own beyond CallbackHandler2.
 */
public interface GroupsTabCallbacks extends CallbackHandler2 {
}
