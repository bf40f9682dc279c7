package app.livingroom;

/** How old a location fix is, by the wall clock. */
public final class LocationAgeCalculator {
    private final Clock clock;

    public LocationAgeCalculator(Clock clock) {
        this.clock = clock;
    }

    /** Milliseconds since the fix was taken; 0 for a fix stamped in the future. */
    public final long getAgeMillis(LocationSpec locationSpec) {
        return Math.max(0L, this.clock.now() - locationSpec.getLocation().getTime());
    }
}
