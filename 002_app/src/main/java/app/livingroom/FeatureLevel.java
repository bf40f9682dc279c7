package app.livingroom;

public enum FeatureLevel {
    LOW_END(1),
    MID_END(2),
    HIGH_END(3);

    /** The level a capture uses unless one is set: the full one. */
    public static final FeatureLevel DEFAULT = HIGH_END;
    
    /**
     * Orders the levels from low to high: 1 < 2 < 3.
     */
    public final int mLevel;

    private FeatureLevel(int i) {
        this.mLevel = i;
    }
}
