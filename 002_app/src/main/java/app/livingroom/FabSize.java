package app.livingroom;

/**
 * Sizes of a floating action button, as diameters in dp.
 */
public enum FabSize {
    SMALL(40),
    DEFAULT(56);

    public final int diameterDp;

    FabSize(int diameterDp) {
        this.diameterDp = diameterDp;
    }
}
