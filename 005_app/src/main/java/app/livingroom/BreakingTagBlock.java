package app.livingroom;

/** The "breaking" tag of a breaking-news article, shown from startTimeMs for durationMs. */
public final class BreakingTagBlock extends DocumentBlock {
    public final long startTimeMs;
    public final long durationMs;
    public final ColorSpec color;

    public BreakingTagBlock(BreakingTagBlockBuilder builder) {
        super(0);
        this.startTimeMs = builder.startTimeMs;
        this.durationMs = builder.durationMs;
        this.color = builder.color;
    }

    /** Whether the tag still shows at nowMs. */
    public final boolean isShowing(long nowMs) {
        return nowMs >= startTimeMs && nowMs < startTimeMs + durationMs;
    }
}
