package app.livingroom;

/**
 * Collects the fields of an EngageRequest; build() takes a snapshot, so the builder may be reused.
 */
public final class EngageRequestBuilder {
    public String source;
    public String requestId;
    public Integer count;
    public String position;
    public String positionKey;
    public String title;
    public String subtitle;
    public String referrer;
    public String tabIndex;
    public String tabId;
    public String placement;
    public String itemId;
    public String unitId;
    public String detailId;
    public String name;
    public String trackingId;
    public String url;
    public String imageUri;
    public String category;

    public final EngageRequest build() {
        return new EngageRequest(this);
    }
}
