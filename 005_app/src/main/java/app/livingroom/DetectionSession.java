/*
 * Bundles a config and an attitude tracker with a MotionEventHandler2 on the shared background
 * looper, which is handed the touch tracker. Each new instance overwrites the static enabled flag
 * with the config's sessionEnabled value.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DetectionSession {
    public final SignalConfig config;
    public final AttitudeTracker motionTracker;
    public static final AtomicBoolean enabled = new AtomicBoolean();
    public static DetectionSession instance;
    public final MotionEventHandler2 handler;

    public DetectionSession(TouchTracker2 detector, AttitudeTracker rotationMonitor, SignalConfig configSummary) {
        this.motionTracker = rotationMonitor;
        this.config = configSummary;
        DetectionSession.enabled.set(configSummary.sessionEnabled);
        this.handler = new MotionEventHandler2(BackgroundThread.getInstance().thread.getLooper(), detector);
    }
}
