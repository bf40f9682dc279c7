package app.livingroom;

/** Told when a reaction loader's session has loaded its first page, or failed to. */
public interface ReactionLoaderCallback {
    void onLoaded(ReactionEventSink session);

    void onFailed(Throwable error);
}
