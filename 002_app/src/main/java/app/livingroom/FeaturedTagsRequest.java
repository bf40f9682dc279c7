package app.livingroom;

/** A load of the featured sticker tags; the variant is one of IntegerPool's entries. */
public final class FeaturedTagsRequest {
    public final Integer variant;

    public FeaturedTagsRequest(Integer variant) {
        this.variant = variant;
    }
}
