package app.livingroom;

/** The profile queue of dating home (8958), which its profile screens step through. */
public final class ProfileQueueProvider {
    public final ProfileQueue queue = new ProfileQueue();
}
