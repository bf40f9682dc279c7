package app.livingroom;

/** A plugin host told when a feed unit its player shows has changed, so it can redraw it. */
public interface WeakHostCallback {
    void notifyUnit(FeedProps unit);

    /** The host behind the callback: a callback that holds its host weakly answers null once it is gone. */
    default Object getHost() {
        return this;
    }
}
