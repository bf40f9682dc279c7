package app.livingroom;

/** Collects the fields of an InputParams. */
public final class InputParamsBuilder {
    public String suggestionCategory;
    public String cacheId;
    public String suggestionIdentifier;
    public String trackingCodeItem;
    public String trackingCodeUnit;
}
