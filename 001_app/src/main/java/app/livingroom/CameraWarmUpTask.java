/*
 * Opens a camera session ahead of use so a later CameraSessionFactory call can claim it. It runs
 * under the WarmUpState lock and does nothing without camera permission or when a warm session
 * already exists. A standard session is stored in WarmUpState and timed; it is then opened with a
 * completion callback, and a release timeout is scheduled.
 */
package app.livingroom;

import android.content.Context;
import android.os.SystemClock;

public final class CameraWarmUpTask implements Runnable {
    public final CaptureCallback callback;
    public final Context context;
    public final CameraFacing2 cameraKind;
    public final String sessionId;
    public final TraceConfigState settings;
    public final Long timeoutMs;
    public final Integer mode;
    public final CameraOptions options;

    public CameraWarmUpTask(Context context, CameraFacing2 cameraKind, TraceConfigState settings, CameraOptions options, String sessionId, Integer mode, Long timeoutMs, CaptureCallback callback) {
        this.context = context;
        this.cameraKind = cameraKind;
        this.settings = settings;
        this.options = options;
        this.sessionId = sessionId;
        this.mode = mode;
        this.timeoutMs = timeoutMs;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        CameraFacing2 cameraKind = this.cameraKind;
        TraceConfigState settings = this.settings;
        Integer mode = this.mode;
        Long timeoutMs = this.timeoutMs;
        CaptureCallback callback = this.callback;
        synchronized (WarmUpState.class) {
            // Only a result of -1 stops the warm-up; any other value counts as granted.
            if (ColorResolver.checkPermission(context, "android.permission.CAMERA") != -1) {
                if (WarmUpState.warmedUpSession == null) {
                    // The WarmUpState lock is reentrant and no warm session exists here, so the
                    // factory's claim check finds nothing and it builds a fresh session.
                    CameraDevice2 session = CameraSessionFactory.createCameraTransaction(context, cameraKind, null, mode, settings, false);
                    if (session instanceof LiveCameraTransaction) {
                        // Live transactions are only opened; they are not stored, timed or given a
                        // timeout.
                        session.openCamera(null);
                    } else {
                        Long timeout = timeoutMs;
                        if (timeoutMs == null) {
                            // Defaults to 5000 ms when the caller gives no timeout.
                            timeout = Long.valueOf(5000);
                        }
                        WarmUpState.warmUpTimings = new WarmUpTimings();
                        WarmUpState.warmUpTimings.startTime = Long.valueOf(SystemClock.uptimeMillis());
                        WarmUpState.warmedUpSession = (CameraSession2) session;
                        // The completion callback stamps readyTime before passing success to the
                        // caller's callback.
                        WarmUpState.warmedUpSession.open(new WarmUpCompletionCallback(callback));
                        WarmUpState.scheduleTimeout(timeout);
                    }
                }
            }
        }
    }
}
