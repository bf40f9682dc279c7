package app.livingroom;

/**
 * How one item of a grid is sized: its weight against the other items of its row.
 */
public final class GridItemSpec {
    public final float weight;

    public GridItemSpec(float weight) {
        this.weight = weight;
    }

    public static LayoutSpecBuilder create() {
        return new LayoutSpecBuilder();
    }
}
