package app.livingroom;

/**
 * A view that tells a listener how its vote questions loaded.
 */
public interface ListenerView {
    void setListener(VoteListener listener);
}
