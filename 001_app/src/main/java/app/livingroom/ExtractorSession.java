/*
 * Holds per-name counters: an event count and a dropped count, both starting at zero, plus a
 * RateTimer built on the shared clock.
 */
package app.livingroom;

public final class ExtractorSession {
    public String name;
    public RateTimer rateTimer;
    public int eventCount;
    public int droppedCount;

    public ExtractorSession(String name, int index) {
        this.name = name;
        this.rateTimer = new RateTimer(Clock6.INSTANCE, index, 1000L);
        this.eventCount = 0;
        this.droppedCount = 0;
    }
}
