/*
 * Display side of the selfie capture presenter. It receives face state, angle and direction
 * progress, direction changes, diagnostics, hints and completion signals, and it reports the
 * current step and the step count.
 */
package app.livingroom;

import com.facebook.smartcapture.diagnostic.DiagnosticInfo;

public interface SelfieCaptureView {
    void onAngleUpdated(float yaw, float pitch, Integer state);

    void onCaptureReady();

    /**
     * Until the view runs onDone, the presenter neither advances stepIndex nor accepts new holds.
     */
    void onDirectionChanged(SwipeDirectionName reached, SwipeDirectionName next, Runnable onDone);

    void onDirectionProgress(SwipeDirectionName direction, float yaw, float pitch, float yawOffset, float pitchOffset);

    void onDirectionReached(SwipeDirectionName direction);

    void onDiagnosticInfoAvailable(DiagnosticInfo diagnosticInfo);

    void onFaceState(Integer state);

    void onFlowFinished();

    void onHint(Integer hint);

    void onStateChanged(Integer state);

    int getCurrentStep();

    int getStepCount();
}
