package com.facebook.common.perftest;

import app.livingroom.FrameLoggingListener;
import app.livingroom.FrameTickCallback;

/**
 * Logs the frames drawn while a list scrolls, for perf tests: the listener is told when logging
 * starts and ends, with the frame callback that records each frame's time.
 */
public final class DrawFrameLogger {
    public boolean isLogging;
    public long lastFrameTime = -1L;
    public final FrameLoggingListener listener;
    public final FrameTickCallback frameInfo = new FrameTickCallback() {
        @Override
        public void onFrame(long frameTimeNanos) {
            if (isLogging) {
                lastFrameTime = frameTimeNanos;
            }
        }
    };

    public DrawFrameLogger(FrameLoggingListener listener) {
        this.listener = listener;
    }
}
