package app.livingroom;

/** Posted to open the composer's GIF tab. */
public final class GifTabEvent {
    public static final GifTabEvent INSTANCE = new GifTabEvent();
}
