/*
 * Action context whose surface is always FeedViewerType.SEARCH_VOYAGER.
 */
package app.livingroom;

public final class SearchVoyagerSource implements ActionContextInfo {
    @Override
    public final FeedViewerType getSurface() { return FeedViewerType.SEARCH_VOYAGER; }
}
