/*
 * Stateless singleton ActionContextInfo that reports the photos feed surface; the private
 * constructor leaves INSTANCE as the only instance.
 */
package app.livingroom;

// Supplies the photos feed surface type.
public final class PhotosFeedSurfaceProvider implements ActionContextInfo {

    public static final PhotosFeedSurfaceProvider INSTANCE = new PhotosFeedSurfaceProvider();

    private PhotosFeedSurfaceProvider() {}

    @Override
    public FeedViewerType getSurface() {
        return FeedViewerType.PHOTOS_FEED;
    }
}
