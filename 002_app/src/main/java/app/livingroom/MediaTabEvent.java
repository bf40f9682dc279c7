package app.livingroom;

/** Posted to open the composer's media tab. */
public final class MediaTabEvent {
    public static final MediaTabEvent INSTANCE = new MediaTabEvent();
}
