package app.livingroom;

/**
 * The live comments subscription of a game's live stream (service 24920): what it is subscribed to
 * and whether the comments it receives are held back while the stream is stopped.
 */
public class LiveCommentsSession {
    public SubscriptionParams params;
    public boolean paused;

    public void subscribe(SubscriptionParams params) {
        this.params = params;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
