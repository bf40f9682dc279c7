package app.livingroom;

/**
 * The number of up-next items counted as seen so far (binding 24882), shared by the tray's listeners.
 */
public final class ViewCountTracker {
    private int count;

    public final synchronized int getCount() {
        return this.count;
    }

    public final synchronized void add(int delta) {
        this.count += delta;
    }
}
