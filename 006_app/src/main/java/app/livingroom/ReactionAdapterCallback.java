package app.livingroom;

/** Told when a reaction list's adapter has loaded its items, or could not. */
public interface ReactionAdapterCallback {
    void onLoaded(boolean succeeded);
}
