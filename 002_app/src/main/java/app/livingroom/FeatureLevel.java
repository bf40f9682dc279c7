package app.livingroom;

public enum FeatureLevel {
    LOW_END(1),
    MID_END(2),
    HIGH_END(3);
    
    /**
     * Orders the levels from low to high: 1 < 2 < 3.
     */
    public final int mLevel;

    private FeatureLevel(int i) {
        this.mLevel = i;
    }
}
