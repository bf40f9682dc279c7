/*
 * Handler that turns MotionEvents posted to its looper into per-gesture touch statistics held in a
 * shared TouchTracker2. A message whose code maps to 0 carries a MotionEvent in obj. ACTION_DOWN
 * resets the tracker and starts a gesture, and later events accumulate action codes and the touch
 * size range while tracking is on. ACTION_UP publishes a TouchStats snapshot through the tracker's
 * atomic reference and resets the tracker. Any throwable goes to CrashReporter instead of the
 * looper.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

public final class MotionEventHandler2 extends Handler {
    private final TouchTracker2 tracker;

    public MotionEventHandler2(Looper looper, TouchTracker2 touchTracker) {
        super(looper);
        this.tracker = touchTracker;
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            // message.what indexes the table from VisibilityState2.lookup(1), and only an entry of
            // 0 is processed. An out-of-range value throws and is caught below.
            switch (VisibilityState2.lookup(1)[message.what].intValue()) {
                case 0:
                    MotionEvent motionEvent = (MotionEvent) message.obj;
                    if (motionEvent != null) {
                        TouchTracker2 touchTracker = this.tracker;
                        if (motionEvent != null) {
                            int actionMasked = motionEvent.getActionMasked();
                            // ACTION_DOWN starts a new gesture
                            if (actionMasked == 0) {
                                // Clears any unfinished gesture, for example one whose UP never
                                // arrived, before the new one begins.
                                touchTracker.tracking = false;
                                touchTracker.actionFlags = 0;
                                touchTracker.maxSize = 0.0f;
                                touchTracker.minSize = 1.0f;
                                touchTracker.tracking = true;
                                touchTracker.downX = motionEvent.getRawX();
                                touchTracker.downY = motionEvent.getRawY();
                                touchTracker.downTime = motionEvent.getDownTime();
                                touchTracker.deviceId = motionEvent.getDeviceId();
                            }
                            // Events before any DOWN, or after an UP, are skipped because tracking
                            // is false.
                            if (touchTracker.tracking) {
                                // ORs the masked action codes together: DOWN 0, MOVE 2 and UP 1
                                // give 3.
                                touchTracker.actionFlags |= actionMasked;
                                float size = motionEvent.getSize();
                                touchTracker.maxSize = Math.max(size, touchTracker.maxSize);
                                touchTracker.minSize = Math.min(size, touchTracker.minSize);
                                // ACTION_UP ends the gesture and publishes its stats
                                if (actionMasked == 1) {
                                    // tapCount is never reset here, so it counts completed
                                    // gestures since the tracker was created.
                                    touchTracker.tapCount++;
                                    touchTracker.upX = motionEvent.getRawX();
                                    touchTracker.upY = motionEvent.getRawY();
                                    // Example: a down at raw (100, 200) at time 1000 and an up at
                                    // (130, 180) at time 1250 give duration 250 and displacement
                                    // (30, -20).
                                    touchTracker.lastTouch.set(new TouchStats(touchTracker.deviceId, touchTracker.actionFlags, motionEvent.getEventTime() - touchTracker.downTime, touchTracker.maxSize, touchTracker.minSize, touchTracker.tapCount, touchTracker.upX - touchTracker.downX, touchTracker.upY - touchTracker.downY, motionEvent.getEventTime()));
                                    touchTracker.tracking = false;
                                    touchTracker.actionFlags = 0;
                                    touchTracker.maxSize = 0.0f;
                                    touchTracker.minSize = 1.0f;
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        } catch (Throwable th) {
            // Catching here keeps a bad message from crashing the looper thread.
            CrashReporter.report(th);
        }
    }
}
