package app.livingroom;

/** Counts the builds of a feed part; the throwback explanation header reports each of its builds. */
public class PartTracker {
    public int trackedCount;

    public synchronized void track() {
        this.trackedCount++;
    }
}
