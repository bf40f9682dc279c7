package app.livingroom;

/** Told when the channel feed stops scrolling. */
public interface ScrollIdleCallback {
    void onIdle(ListProxy listProxy);
}
