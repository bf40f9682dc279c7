package app.livingroom;

/** The media gallery's story menu surface: its UFI offers no story menu, so the surface is the plain one. */
public final class GalleryMenuSurfaceFactory implements ContentCallbackFactory {
    @Override
    public final FeedMenuHelper createSurface(FeedProps2 environment) {
        return new PlainFeedMenuHelper();
    }
}
