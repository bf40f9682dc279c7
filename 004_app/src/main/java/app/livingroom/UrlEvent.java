/*
 * Bus event with id 121 carrying the terms URL, as posted by showFullTos.
 */
package app.livingroom;

public final class UrlEvent implements BusEvent {
    public String url;

    public UrlEvent(String url) {
        this.url = url;
    }

    @Override
    public final int getEventId() {
        return 121;
    }
}
