package app.livingroom;

/**
 * The spec of a filter an EffectsManager applies; SwipeableFilterModel keys its tracks by it. Its
 * id is the inspiration model id of the filter; size, rotation and mirroring are those of the
 * frames it is drawn on.
 */
public final class FilterSpec {
    public final String id;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final int rotation;
    public final boolean mirrored;

    public FilterSpec(FilterSpecBuilder builder) {
        this.id = builder.id;
        this.enabled = builder.enabled;
        this.width = builder.width;
        this.height = builder.height;
        this.rotation = builder.rotation;
        this.mirrored = builder.mirrored;
    }
}
