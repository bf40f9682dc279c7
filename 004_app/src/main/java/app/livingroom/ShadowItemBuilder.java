package app.livingroom;

/** Builds a ShadowItem: how far its shadow spreads and in which colour. */
public final class ShadowItemBuilder {
    private final boolean rounded;
    private float radius;
    private int color;

    public ShadowItemBuilder(boolean rounded) {
        this.rounded = rounded;
    }

    public ShadowItemBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public ShadowItemBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public ShadowItem build() {
        return new ShadowItem(this.rounded, this.radius, this.color);
    }
}
