/*
 * Executor task queued by SpeedTestListener; it asks the streamer's encoder host, looked up when
 * the task runs, to refresh its stats.
 */
package app.livingroom;

public final class StatsUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.common.rtmpstreamer.RtmpLiveStreamer$2$1";
    public final SpeedTestListener listener;

    public StatsUpdateRunnable(SpeedTestListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ((DelegatingStreamer) this.listener.streamer).getEncoderHost().updateStats();
    }
}
