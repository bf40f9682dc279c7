/*
 * Holds the five suggestion and tracking strings of a group-create request. They are copied once
 * from an InputParamsBuilder into final fields, and any field left unset in the builder stays
 * null.
 */
package app.livingroom;

/**
 * The suggestion and tracking values a group-create request is made with.
 */
public final class InputParams {
    public final String suggestionCategory;
    public final String cacheId;
    public final String suggestionIdentifier;
    public final String trackingCodeItem;
    public final String trackingCodeUnit;

    public InputParams(InputParamsBuilder builder) {
        this.suggestionCategory = builder.suggestionCategory;
        this.cacheId = builder.cacheId;
        this.suggestionIdentifier = builder.suggestionIdentifier;
        this.trackingCodeItem = builder.trackingCodeItem;
        this.trackingCodeUnit = builder.trackingCodeUnit;
    }
}
