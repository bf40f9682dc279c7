package app.livingroom;

/**
 * Stands in for the runtime's garbage collection hints of old Android versions: it records
 * whether now is a bad time to collect, which the collector would read.
 */
public final class GcManager {
    public volatile GcHint badTimeHint;

    public final void badTimeToDoGc(GcHint hint) {
        badTimeHint = hint;
    }

    public final void notAsBadTimeToDoGc() {
        badTimeHint = null;
    }
}
