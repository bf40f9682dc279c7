package app.livingroom;

public final class BitrateRange {
    public final int fallback;
    public final int max;
    public final int min;
    public final int step;
    public final int target;

    /**
     * The fourth argument is step and the fifth is fallback. min, target and max are not checked
     * against each other.
     */
    public BitrateRange(int min, int max, int target, int i, int i2) {
        this.min = min;
        this.max = max;
        this.target = target;
        this.step = i;
        this.fallback = i2;
    }
}
