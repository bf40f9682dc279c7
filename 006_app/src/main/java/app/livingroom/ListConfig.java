/*
 * An immutable LayoutConfig that copies a ListConfigBuilder's fields at construction, so later
 * changes to the builder do not reach a config already built.
 */
package app.livingroom;

/** A list's layout: the span count, the orientation's direction, the snap mode and the binder's config. */
public final class ListConfig implements LayoutConfig {
    public final int spanCount;
    public final boolean reverseLayout;
    public final int snapMode;
    public final BinderConfig layout;

    public ListConfig(ListConfigBuilder builder) {
        this.spanCount = builder.spanCount;
        this.reverseLayout = builder.reverseLayout;
        this.snapMode = builder.snapMode;
        this.layout = builder.layout;
    }

    public static ListConfigBuilder newBuilder() {
        return new ListConfigBuilder();
    }

    /**
     * Always 1, whatever the builder holds; only the reverse flag and the snap mode vary between
     * configs.
     */
    @Override
    public final int getOrientation() {
        return 1;
    }

    @Override
    public final boolean isReverseLayout() {
        return this.reverseLayout;
    }

    @Override
    public final int getSnapMode() {
        return this.snapMode;
    }
}
