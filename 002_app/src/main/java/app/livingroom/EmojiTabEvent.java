package app.livingroom;

/** Posted to open the composer's emoji tab. */
public final class EmojiTabEvent {
    public static final EmojiTabEvent INSTANCE = new EmojiTabEvent();
}
