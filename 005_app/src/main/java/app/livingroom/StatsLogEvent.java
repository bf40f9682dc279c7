package app.livingroom;

/** Asks for the cover image's stats to be logged. */
public final class StatsLogEvent implements ContentEvent {
    public final CoverImageStats stats;

    public StatsLogEvent(CoverImageStats stats) {
        this.stats = stats;
    }
}
