package app.livingroom;

/**
 * Makes the events of a page's services screens, each tagged with the page it concerns. No event is
 * made (null) when the page is unknown or events are not being sampled.
 */
public final class PageConfigStore {
    public final String surface;

    public PageConfigStore(String surface) {
        this.surface = surface;
    }

    public static AnalyticsEvent newEvent(PageConfigStore store, String eventName, String pageId) {
        if (pageId == null) {
            return null;
        }
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        if (!event.isSampled()) {
            return null;
        }
        event.putString("page_id", pageId);
        event.putString("surface", store.surface);
        return event;
    }
}
