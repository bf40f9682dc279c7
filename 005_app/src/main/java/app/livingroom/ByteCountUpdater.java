/*
 * Adds one finished transfer's bytes to a tracker's counters. Every byte counts toward the total.
 * Off wifi the bytes also go to the cell counter, and on metered wifi they go to the metered
 * counter. A write is then scheduled.
 */
package app.livingroom;

/**
 * Adds the bytes of a finished transfer to the download counters of a {@link VideoPerformanceTracking}.
 */
public final class ByteCountUpdater implements Runnable {
    public final VideoPerformanceTracking tracking;
    public final long bytes;
    public final boolean isWifi;
    public final boolean isMetered;

    public ByteCountUpdater(VideoPerformanceTracking tracking, long bytes, boolean isWifi, boolean isMetered) {
        this.tracking = tracking;
        this.bytes = bytes;
        this.isWifi = isWifi;
        this.isMetered = isMetered;
    }

    /**
     * Takes no lock itself; onEvent runs it inside synchronized (tracking), and queued copies must
     * be run the same way.
     */
    @Override public final void run() {
        tracking.bytesDownloaded += bytes;
        if (!isWifi) {
            tracking.bytesDownloadedCell += bytes;
        } else if (isMetered) {
            tracking.bytesDownloadedMetered += bytes;
        }
        VideoPerformanceTracking.scheduleWrite(tracking);
    }
}
