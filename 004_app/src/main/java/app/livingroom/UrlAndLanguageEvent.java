/*
 * Bus event with id 116 carrying the terms URL and the selected language, which may be null, as
 * posted by showGeo.
 */
package app.livingroom;

public final class UrlAndLanguageEvent implements BusEvent {
    public String url;
    public String language;

    public UrlAndLanguageEvent(String url, String language) {
        this.url = url;
        this.language = language;
    }

    @Override
    public final int getEventId() {
        return 116;
    }
}
