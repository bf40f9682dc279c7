/*
 * Tags a surface as the events feed by reporting FeedViewerType.EVENTS.
 */
package app.livingroom;

public final class EventsSurfaceType implements ActionContextInfo {
    @Override
    public final FeedViewerType getFeedType() {
        return FeedViewerType.EVENTS;
    }
}
