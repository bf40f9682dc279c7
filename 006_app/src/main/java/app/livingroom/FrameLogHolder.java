package app.livingroom;

import com.facebook.common.perftest.DrawFrameLogger;

/** Holds the perf test's draw frame logger. */
public final class FrameLogHolder {
    public final DrawFrameLogger frameLogger;

    public FrameLogHolder(DrawFrameLogger frameLogger) {
        this.frameLogger = frameLogger;
    }
}
