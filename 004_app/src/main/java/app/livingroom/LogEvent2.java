package app.livingroom;

/**
 * A click or impression on a feed unit's link, as the impression logger records it: the surface
 * it came from, what kind of target was opened ("url", "fbobj") and which, whether the unit is an
 * ad, the target URL-encoded, extra data, and whether the event is logged right away.
 */
public final class LogEvent2 {
    public final String surface;
    public final String targetType;
    public final String target;
    public final boolean isSponsored;
    public final String encodedTarget;
    public final Object extra;
    public final boolean immediate;

    public LogEvent2(String surface, String targetType, String target, boolean isSponsored,
            String encodedTarget, Object extra, boolean immediate) {
        this.surface = surface;
        this.targetType = targetType;
        this.target = target;
        this.isSponsored = isSponsored;
        this.encodedTarget = encodedTarget;
        this.extra = extra;
        this.immediate = immediate;
    }
}
