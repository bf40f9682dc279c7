package app.livingroom;

/**
 * Told the outcome of a reaction surface fetch.
 */
public interface ReactionCallback {
    void onReactionLoaded(Object result);

    void onReactionFailed(Throwable error);
}
