/*
 * Tags a surface as the album feed by reporting FeedViewerType.ALBUM.
 */
package app.livingroom;

public final class AlbumSurfaceType implements ActionContextInfo {
    @Override
    public final FeedViewerType getFeedType() {
        return FeedViewerType.ALBUM;
    }
}
