package app.livingroom;

/**
 * Builds a GridItemSpec; the weight is 1 until set.
 */
public final class LayoutSpecBuilder {
    public float weight = 1.0f;

    public LayoutSpecBuilder setWeight(float weight) {
        this.weight = weight;
        return this;
    }

    public GridItemSpec build() {
        return new GridItemSpec(this.weight);
    }
}
