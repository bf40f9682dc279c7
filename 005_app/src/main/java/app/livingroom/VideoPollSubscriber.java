package app.livingroom;

/** Holds the subscription through which a video's polls are kept up to date while it plays. */
public class VideoPollSubscriber {
    /** The open subscription; null while none is open. */
    public Cancellable subscription;
}
