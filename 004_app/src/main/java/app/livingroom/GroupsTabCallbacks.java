package app.livingroom;

/**
 * Adds no methods of its own beyond CallbackHandler.
 */
public interface GroupsTabCallbacks extends CallbackHandler {
}
