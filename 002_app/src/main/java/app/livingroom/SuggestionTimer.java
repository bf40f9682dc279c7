package app.livingroom;

/** Times a transliteration session from the moment the screen opens. */
public final class SuggestionTimer {
    public final Clock5 clock;
    public long startTime;

    public SuggestionTimer(Clock5 clock) {
        this.clock = clock;
    }

    /** Milliseconds since the session started. */
    public final long elapsed() {
        return this.clock.now() - this.startTime;
    }
}
