package app.livingroom;

/** The youngest and oldest age, inclusive, that a live video is shown to. */
public final class AgeRange {
    public int minAge;
    public int maxAge;

    public AgeRange(int minAge, int maxAge) {
        this.minAge = minAge;
        this.maxAge = maxAge;
    }
}
