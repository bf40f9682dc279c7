/*
 * Wraps one EventsQueryData in a final field so it can be passed as a single holder.
 */
package app.livingroom;

public final class PageEventsDataHolder {
    public final EventsQueryData data;

    public PageEventsDataHolder(EventsQueryData data) {
        this.data = data;
    }
}
