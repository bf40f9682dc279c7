package app.livingroom;

/** The viewer turned making a post with the watch party on or off. */
public final class CreatePostEvent {
    public boolean enabled;
}
