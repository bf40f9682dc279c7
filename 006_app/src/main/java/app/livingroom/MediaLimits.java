package app.livingroom;

/** How many media a post may hold; a limit of 0 or less sets none. */
public final class MediaLimits {
    public final int maxCount;

    public MediaLimits(int maxCount) {
        this.maxCount = maxCount;
    }

    /** Whether the count of media of the type fits; the limit is one for all types together. */
    public final boolean isWithinLimit(int count, MediaQueryType type) {
        return this.maxCount <= 0 || count <= this.maxCount;
    }
}
