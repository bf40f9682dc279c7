package app.livingroom;

/**
 * A click on a link in a feed unit, as the click logger records it.
 */
public final class LinkClickEvent {
    public final String source;
    public final String targetType;
    public final String targetUrl;
    public final boolean sponsored;
    public final String destinationUrl;
    public final String linkId;
    public final boolean opensInApp;

    public LinkClickEvent(String source, String targetType, String targetUrl, boolean sponsored,
            String destinationUrl, String linkId, boolean opensInApp) {
        this.source = source;
        this.targetType = targetType;
        this.targetUrl = targetUrl;
        this.sponsored = sponsored;
        this.destinationUrl = destinationUrl;
        this.linkId = linkId;
        this.opensInApp = opensInApp;
    }
}
