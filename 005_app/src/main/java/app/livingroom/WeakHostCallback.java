package app.livingroom;

/** A plugin host told when a feed unit its player shows has changed, so it can redraw it. */
public interface WeakHostCallback {
    void notifyUnit(FeedProps unit);
}
