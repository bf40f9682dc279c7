package app.livingroom;

/**
 * Where a list starts scrolled to: an offset into its first item, and whether it goes back there
 * whenever its data changes.
 */
public final class ScrollConfig {
    public final float offset;
    public final boolean resetOnChange;

    public ScrollConfig(float offset, boolean resetOnChange) {
        this.offset = offset;
        this.resetOnChange = resetOnChange;
    }

    public static ScrollConfigBuilder newBuilder() {
        return new ScrollConfigBuilder();
    }
}
