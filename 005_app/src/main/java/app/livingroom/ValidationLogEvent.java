package app.livingroom;

/** Asks for the cover image's rendering checks to be logged, with the three flags they are checked under. */
public final class ValidationLogEvent implements ContentEvent {
    public final CoverImageStats stats;
    public final boolean paramA;
    public final boolean paramB;
    public final boolean paramC;

    public ValidationLogEvent(CoverImageStats stats, boolean paramA, boolean paramB, boolean paramC) {
        this.stats = stats;
        this.paramA = paramA;
        this.paramB = paramB;
        this.paramC = paramC;
    }
}
