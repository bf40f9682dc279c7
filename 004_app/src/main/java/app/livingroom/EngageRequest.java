/*
 * Holds the logging parameters of a groups discovery unit as nineteen final fields copied from an
 * EngageRequestBuilder. toBuilder() reverses the copy for editing, and values() lists every field
 * in one fixed order that equals and hashCode both use.
 */
package app.livingroom;

import java.util.Arrays;
import java.util.Objects;

/**
 * The logging parameters of a groups discovery unit: where a request came from and which unit,
 * item and position it is about. Immutable; copies are changed through toBuilder().
 */
public final class EngageRequest {
    public final String source;
    public final String requestId;
    public final Integer count;
    public final String position;
    public final String positionKey;
    public final String title;
    public final String subtitle;
    public final String referrer;
    public final String tabIndex;
    public final String tabId;
    public final String placement;
    public final String itemId;
    public final String unitId;
    public final String detailId;
    public final String name;
    public final String trackingId;
    public final String url;
    public final String imageUri;
    public final String category;

    /**
     * Each field is read once here, so later changes to the builder never reach this instance.
     */
    public EngageRequest(EngageRequestBuilder builder) {
        this.source = builder.source;
        this.requestId = builder.requestId;
        this.count = builder.count;
        this.position = builder.position;
        this.positionKey = builder.positionKey;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.referrer = builder.referrer;
        this.tabIndex = builder.tabIndex;
        this.tabId = builder.tabId;
        this.placement = builder.placement;
        this.itemId = builder.itemId;
        this.unitId = builder.unitId;
        this.detailId = builder.detailId;
        this.name = builder.name;
        this.trackingId = builder.trackingId;
        this.url = builder.url;
        this.imageUri = builder.imageUri;
        this.category = builder.category;
    }

    /**
     * Returns a new builder preset with every field, so a caller can change one field and build a
     * second request while this one stays as it is.
     */
    public final EngageRequestBuilder toBuilder() {
        EngageRequestBuilder builder = new EngageRequestBuilder();
        builder.source = source;
        builder.requestId = requestId;
        builder.count = count;
        builder.position = position;
        builder.positionKey = positionKey;
        builder.title = title;
        builder.subtitle = subtitle;
        builder.referrer = referrer;
        builder.tabIndex = tabIndex;
        builder.tabId = tabId;
        builder.placement = placement;
        builder.itemId = itemId;
        builder.unitId = unitId;
        builder.detailId = detailId;
        builder.name = name;
        builder.trackingId = trackingId;
        builder.url = url;
        builder.imageUri = imageUri;
        builder.category = category;
        return builder;
    }

    /**
     * This order is what equals and hashCode compare; a field added to the class must be added
     * here too, or two requests differing only in it compare equal.
     */
    private Object[] values() {
        return new Object[] {source, requestId, count, position, positionKey, title, subtitle, referrer, tabIndex, tabId,
                placement, itemId, unitId, detailId, name, trackingId, url, imageUri, category};
    }

    @Override
    public final boolean equals(Object other) {
        // Arrays.equals compares element by element with equals and treats two nulls as equal, so
        // requests built from the same values match.
        return this == other || (other instanceof EngageRequest && Arrays.equals(values(), ((EngageRequest) other).values()));
    }

    @Override
    public final int hashCode() {
        // The array is passed as the varargs array itself, so this equals Arrays.hashCode over the
        // fields and agrees with equals.
        return Objects.hash(values());
    }
}
