package app.livingroom;

/**
 * Builds a FilterSpec, starting empty or from the values of another spec.
 */
public final class FilterSpecBuilder {
    public String id;
    public boolean enabled;
    public int width;
    public int height;
    public int rotation;
    public boolean mirrored;

    public FilterSpecBuilder() {
    }

    public FilterSpecBuilder(FilterSpec spec) {
        this.id = spec.id;
        this.enabled = spec.enabled;
        this.width = spec.width;
        this.height = spec.height;
        this.rotation = spec.rotation;
        this.mirrored = spec.mirrored;
    }
}
