/*
 * Handles one frame-available signal for an RTMP streamer. While holding the streamer's lock, and
 * only if the streamer has started, it asks the encoder host to process the frame. When a perf
 * logger is present, that work is timed with a performance marker. Any exception is caught and
 * reported through the streamer's reportError instead of escaping run.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.common.livestreaming.LiveStreamingError;

public final class FrameAvailableRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.common.rtmpstreamer.RtmpLiveStreamer$3";
    public final RtmpLiveStreamer streamer;

    public FrameAvailableRunnable(RtmpLiveStreamer streamer) {
        this.streamer = streamer;
    }

    @Override
    public final void run() {
        RtmpLiveStreamer streamer = this.streamer;
        synchronized (((DelegatingStreamer) streamer).getLock()) {
            // A streamer that has not started drops the signal without logging anything.
            if (((DelegatingStreamer) streamer).isStarted()) {
                try {
                    QuickPerformanceLogger logger = ((DelegatingStreamer) streamer).getDependencies().perfLogger;
                    if (logger != null) {
                        QuickPerformanceLogger quickPerformanceLogger = logger;
                        quickPerformanceLogger.markerStart(14548996);
                        quickPerformanceLogger.markerTag(14548996, streamer.tag);
                    }

                    ((DelegatingStreamer) streamer).getEncoderHost().handleFrameAvailable();
                    QuickPerformanceLogger logger1 = ((DelegatingStreamer) streamer).getDependencies().perfLogger;
                    if (logger1 != null) {
                        // Success and failure end the same marker with different codes, so the
                        // outcome is recorded either way.
                        logger1.markerEnd(14548996, (short) 2);
                    }
                } catch (Exception e) {
                    QuickPerformanceLogger logger2 = ((DelegatingStreamer) streamer).getDependencies().perfLogger;
                    if (logger2 != null) {
                        logger2.markerEnd(14548996, (short) 3);
                    }

                    ((DelegatingStreamer) streamer).reportError(new LiveStreamingError("handleFrameAvailable",
                            e));
                }
            }

            return;
        }
    }
}
