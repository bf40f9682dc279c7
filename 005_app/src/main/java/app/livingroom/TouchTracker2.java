/*
 * Mutable per-gesture state filled in by MotionEventHandler2. Finished gestures are published as
 * TouchStats through lastTouch.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

public final class TouchTracker2 {
    public final AtomicReference<TouchStats> lastTouch = new AtomicReference();
    public long downTime = 0;
    public int deviceId = -1;
    public int actionFlags = 0;
    public float maxSize = 0.0f;
    /**
     * Starts at 0, but each ACTION_DOWN sets it to 1 so that the tracked minimum can only fall
     * from there.
     */
    public float minSize = 0.0f;
    public float downX = 0.0f;
    public float downY = 0.0f;
    public float upX = 0.0f;
    public float upY = 0.0f;
    public int tapCount = 0;
    public boolean tracking = false;
}
