/*
 * Drives a head-movement selfie challenge. Camera frames feed a face tracker, whose per-frame face
 * results are posted to a handler as message 0. Head-alignment updates step through the challenge
 * provider's list of directions, and each direction must be held aligned for holdDurationMs. After
 * the last direction, the presenter marks itself captured and notifies the listener and view.
 * View, listener and context are held weakly, so each callback checks that they still exist.
 * stepReady blocks hold timing between a direction change and the view's completion runnable.
 */
package app.livingroom;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.cameracore.mediapipeline.standalonetracking.FaceVO;
import com.facebook.cameracore.mediapipeline.standalonetracking.TrackingResult;
import com.facebook.smartcapture.clientsignals.ClientSignalsAccumulator;
import com.facebook.smartcapture.config.ChallengeProviderImpl;
import com.facebook.smartcapture.flow.SelfieCaptureConfig;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public final class SelfieCapturePresenter implements ErrorCallback4, FrameListener3 {
    public ClientSignalsAccumulator signals;
    /**
     * Minimum time, in elapsed-realtime milliseconds, the head must stay aligned before a step
     * counts.
     */
    private final long holdDurationMs;
    private final PresenterHandler handler;
    public final ChallengeProviderImpl challengeProvider;
    public final WeakReference contextRef;
    /**
     * Gates onFrame, which processes frames only while this is ACTIVE. It is set to CAPTURED when
     * the final step completes; setState does not change it.
     */
    public Integer state;
    public final WeakReference viewRef;
    public final WeakReference listenerRef;
    public final SelfieCaptureConfig config;
    public final ErrorReporter errorReporter;
    /**
     * cameraRotation, mirrored and frameHeight are read on every frame and passed to the tracker;
     * they stay 0 or false until assigned.
     */
    public int cameraRotation;
    public boolean mirrored;
    public int frameHeight;
    public final ProgressTracker progress;
    public final FaceTrackingHelper faceTracker;
    /**
     * Index into the challenge provider's direction list; isLastStep and PresenterAdvanceRunnable
     * stop it from moving past the last element.
     */
    public int stepIndex;
    /**
     * Elapsed-realtime start of the current aligned hold; 0 means no hold is running.
     */
    public long holdStartTime;
    /**
     * False from a direction change until the view's completion runnable runs, which blocks hold
     * timing during the transition.
     */
    public boolean stepReady;
    public SwipeDirectionName currentDirection;
    public boolean finished;
    public boolean recording;
    /**
     * Last value sent to the progress tracker; setState compares against it to skip repeated
     * updates.
     */
    public Integer lastState;
    public final FaceStatus faceStatus;
    public float yawOffset;
    public float pitchOffset;

    /**
     * Only stores collaborators and resets step tracking. state begins as INACTIVE, so onFrame
     * ignores frames until state is changed.
     */
    public SelfieCapturePresenter(Context context, ChallengeProviderImpl challengeProvider, SelfieCaptureView view, SelfieCaptureListener listener, SelfieCaptureConfig config, ErrorReporter errorReporter, long holdDurationMs) {
        this.progress = new ProgressTracker(errorReporter);
        this.contextRef = new WeakReference(context);
        this.challengeProvider = challengeProvider;
        this.viewRef = new WeakReference(view);
        this.signals = config.clientSignalsAccumulator;
        this.listenerRef = new WeakReference(listener);
        this.config = config;
        this.errorReporter = errorReporter;
        // The tracker shares the presenter's weak context and view references rather than holding
        // strong ones.
        this.faceTracker = new FaceTrackingHelper(this.contextRef, this.viewRef, config.faceTrackerModelsProvider, config.fbTrackerProvider, errorReporter);
        this.handler = new PresenterHandler(this);
        this.holdDurationMs = holdDurationMs;
        this.faceStatus = new FaceStatus();
        this.stepIndex = 0;
        this.holdStartTime = 0L;
        this.stepReady = false;
        this.state = VisibilityState2.INACTIVE;
        this.finished = false;
        this.lastState = null;
        this.currentDirection = null;
        this.recording = false;
    }

    /**
     * Turns a yaw or pitch difference into signed progress toward a direction by dividing by a
     * per-direction scale. Ordinal 0 uses negated pitch over 0.07, 1 uses yaw over 0.08, 2 uses
     * pitch over 0.07, and 3 takes the larger of -yaw / 0.12 and -yaw / 0.05. The mapping follows
     * SwipeDirectionName's declaration order, so reordering that enum changes the results.
     */
    public static float angleFromOffset(SwipeDirectionName direction, float yawDiff, float pitchDiff) {
        // Both differences exactly zero returns 0 for any direction, including ordinals past 3.
        if (yawDiff == 0.0f && pitchDiff == 0.0f) {
            return 0.0f;
        }
        switch (direction.ordinal()) {
            case 0:
                return -pitchDiff / 0.07f;
            case 1:
                return yawDiff / 0.08f;
            case 2:
                return pitchDiff / 0.07f;
            case 3:
                // Worked example: yawDiff -0.06 gives max(0.5, 1.2) = 1.2, while yawDiff 0.06
                // gives max(-0.5, -1.2) = -0.5. Moving toward the direction scales by 0.05; moving
                // away scales by 0.12.
                return Math.max(-yawDiff / 0.12f, -yawDiff / 0.05f);
            default:
                return 0.0f;
        }
    }

    /**
     * Reads the direction at stepIndex from a read-only view of the provider's A04 list. It throws
     * IndexOutOfBoundsException if stepIndex is past the end or the list is empty.
     */
    public static final SwipeDirectionName currentTarget(SelfieCapturePresenter presenter) {
        List list = Collections.unmodifiableList(presenter.challengeProvider.A04);
        return (SwipeDirectionName) list.get(presenter.stepIndex);
    }

    /**
     * Forwards the mapped state to the progress tracker only when it differs from lastState. The
     * != compares Integer references, so repeated calls with the same VisibilityState2 constant
     * are skipped.
     */
    public static void setState(SelfieCapturePresenter presenter, Integer state) {
        if (state != presenter.lastState) {
            presenter.lastState = state;
            presenter.progress.update(StateMapper.toState(state));
        }
    }

    /**
     * True when stepIndex is at or past size - 1. With 3 directions it is true from stepIndex 2;
     * with an empty list it is true even at 0.
     */
    public static boolean isLastStep(SelfieCapturePresenter presenter) {
        List list = Collections.unmodifiableList(presenter.challengeProvider.A04);
        int numSteps = list.size();
        return presenter.stepIndex >= numSteps - 1;
    }

    /**
     * Reports each managed error under a fixed message and changes no capture state.
     */
    @Override // app.livingroom.ErrorCallback4
    public void onError(Exception e) {
        this.errorReporter.reportError("SelfieCapturePresenter managed error", e);
    }

    /**
     * Tells the view, if still alive, that the flow ended, then pushes ACTIVE to the progress
     * tracker through setState; this.state itself is left unchanged.
     */
    @Override // app.livingroom.ErrorCallback4
    public void onFinished() {
        SelfieCaptureView view = (SelfieCaptureView) this.viewRef.get();
        if (view != null) {
            view.onFlowFinished();
        }
        setState(this, VisibilityState2.ACTIVE);
    }

    /**
     * Messages are ignored.
     */
    @Override // app.livingroom.ErrorCallback4
    public void onMessage(String tag, String message) {
    }

    /**
     * Runs the face tracker on one frame while state is ACTIVE. It posts exactly one message 0 per
     * processed frame: the tracked face, or an all-zero placeholder when none is usable.
     */
    @Override // app.livingroom.FrameListener3
    public void onFrame(CameraFrame frame) {
        if (this.state == VisibilityState2.ACTIVE) {
            FaceTrackingHelper faceTracker = this.faceTracker;
            int rotation = this.cameraRotation;
            int height = this.frameHeight;
            boolean mirror = this.mirrored;
            FaceFrameResult trackedFace = null;
            FaceTrackerHolder holder = faceTracker.trackerHolder;
            // Initializes the tracker on first use; if trackerHolder is still null afterwards,
            // this frame yields only the placeholder.
            if (holder == null) {
                FaceTrackingHelper.initTracker(faceTracker);
                holder = faceTracker.trackerHolder;
            }
            if (holder != null) {
                TrackerSession session = holder.trackerSession;
                FrameWrapper wrapper = new FrameWrapper(frame);
                FrameInput2 input = new FrameInput2(wrapper, new FrameOptions());
                TrackerEngine engine = session.engine;
                // The engine's tracker is also created on first use, from its factory and model
                // id, before the rotation is applied.
                if (engine.tracker == null) {
                    engine.tracker = engine.factory.create(engine.modelId);
                }
                // Rotation is set on every frame, so a new cameraRotation takes effect on the next
                // frame.
                engine.tracker.setCameraSensorRotation(rotation);
                TrackingResult result = session.engine.nativeTracker.updateAndTrackFrame(input, height, mirror);
                FaceFrameResult detected;
                if (result != null) {
                    FaceVO[] mFaceData = result.mFaceData;
                    // Only the first face in the result is used; any others are ignored.
                    if (mFaceData.length > 0) {
                        FaceVO faceVO = mFaceData[0];
                        float[] matrix = faceVO.mRawHeadMatrix;
                        double atan2 = Math.atan2(matrix[9], matrix[10]);
                        double sqrt = Math.sqrt(matrix[0] * matrix[0] + matrix[4] * matrix[4]);
                        // Pitch gets a small offset; roll is wrapped into [-pi, pi) before normalizing.
                        double pitch = 0.10000000149011612d + -Math.atan2(-matrix[8], sqrt);
                        // Worked example: if atan2 is pi (matrix[9] 0, matrix[10] negative), then
                        // (2pi - pi) % 2pi = pi, and subtracting pi gives a roll of 0. An atan2 of
                        // pi/2 gives 3pi/2, which becomes pi/2.
                        double roll = (3.141592653589793d + -atan2 + 3.141592653589793d) % 6.283185307179586d;
                        // The result gets the shifted roll first, then the negated pitch, each
                        // passed through normalizeAngle, plus the first face's box and the frame
                        // size.
                        detected = new FaceFrameResult((float) FaceTrackerHolder.normalizeAngle((roll < 0.0d ? roll + 6.283185307179586d : roll) - 3.141592653589793d), (float) FaceTrackerHolder.normalizeAngle(-pitch), faceVO.mBoundingBox, frame.getWidth(), frame.getHeight());
                    } else {
                        detected = null;
                    }
                } else {
                    detected = null;
                }
                if (detected != null) {
                    // A result with no rejectReason is not posted; it drives a timer instead. The
                    // first such result sets noFaceSinceMs to now, and one arriving more than 1000
                    // ms later clears it and reinitializes the tracker. For example, with the
                    // timer started at 5000, a frame at 6001 triggers reinitialization and one at
                    // 6000 does not.
                    if (detected.rejectReason == null) {
                        long noFaceSince = faceTracker.noFaceSinceMs;
                        long now = SystemClock.elapsedRealtime();
                        if (noFaceSince == 0L) {
                            faceTracker.noFaceSinceMs = now;
                        } else if (now - noFaceSince > 1000L) {
                            faceTracker.noFaceSinceMs = 0L;
                            FaceTrackingHelper.initTracker(faceTracker);
                        }
                    } else {
                        // A result carrying a rejectReason clears that timer and becomes the face
                        // to post.
                        faceTracker.noFaceSinceMs = 0L;
                        trackedFace = detected;
                    }
                }
            }
            if (trackedFace != null) {
                this.handler.sendMessage(this.handler.obtainMessage(0, trackedFace));
                return;
            }
            // With no face to post, an all-zero result with no box is sent, so the handler still
            // gets one message per frame.
            this.handler.sendMessage(this.handler.obtainMessage(0, new FaceFrameResult(0.0f, 0.0f, null, 0, 0)));
            SelfieCaptureConfig config = this.config;
            // When config.enabled is set and the view is alive, the view gets null diagnostic info
            // on such frames.
            if (config != null && config.enabled && this.viewRef.get() != null) {
                SelfieCaptureView view = (SelfieCaptureView) this.viewRef.get();
                view.onDiagnosticInfoAvailable(null);
            }
        }
    }

    /**
     * Maps faceStatus to a view state: visible and aligned gives ALIGNED, visible only gives
     * ACTIVE, and anything else gives INACTIVE. Aligned but not visible counts as INACTIVE.
     */
    public void onFaceUpdated() {
        SelfieCaptureView view = (SelfieCaptureView) this.viewRef.get();
        if (view != null) {
            boolean aligned = this.faceStatus.visible && this.faceStatus.aligned;
            if (aligned) {
                view.onFaceState(VisibilityState2.ALIGNED);
            } else if (this.faceStatus.visible) {
                view.onFaceState(VisibilityState2.ACTIVE);
            } else {
                view.onFaceState(VisibilityState2.INACTIVE);
            }
        }
    }

    /**
     * Times how long the head stays aligned and advances the challenge once holdDurationMs has
     * passed. All four conditions must hold on every call; any miss resets holdStartTime to 0, so
     * the hold restarts on the next qualifying call.
     */
    public void onHeadPositionUpdated(boolean headAligned) {
        if (headAligned && this.stepReady && this.faceStatus.visible && this.faceStatus.aligned) {
            // The first qualifying call only starts the clock. For example, with holdDurationMs
            // 1500, a start at 10000 means a call at 11500 or later completes the step.
            if (this.holdStartTime <= 0) {
                this.holdStartTime = SystemClock.elapsedRealtime();
                return;
            }
            long elapsed = SystemClock.elapsedRealtime() - this.holdStartTime;
            if (elapsed >= this.holdDurationMs) {
                // Clearing the start time first means the next step's hold begins fresh.
                this.holdStartTime = 0L;
                SelfieCaptureView view = (SelfieCaptureView) this.viewRef.get();
                // If the view is gone, nothing advances and holdStartTime stays 0, so the next
                // qualifying call restarts the hold.
                if (view != null) {
                    if (!isLastStep(this)) {
                        // Turns keep-screen-on off for the direction transition.
                        WindowHelper.setKeepScreenOn((Context) this.contextRef.get(), false);
                        // Holds stay blocked until PresenterAdvanceRunnable, passed to the view
                        // below as the completion callback, increments stepIndex and sets this
                        // back to true.
                        this.stepReady = false;
                        SwipeDirectionName reached = currentTarget(this);
                        SwipeDirectionName next = null;
                        // next is the direction at stepIndex + 1, which exists because this is not
                        // the last step.
                        if (!isLastStep(this)) {
                            List list = Collections.unmodifiableList(this.challengeProvider.A04);
                            next = (SwipeDirectionName) list.get(this.stepIndex + 1);
                        }
                        view.onDirectionChanged(reached, next, new PresenterAdvanceRunnable(this));
                        return;
                    }
                    // Final step: progress gets COMPLETE and state becomes CAPTURED, which also
                    // stops onFrame from processing frames.
                    setState(this, VisibilityState2.COMPLETE);
                    this.state = VisibilityState2.CAPTURED;
                    // The listener hears onRecordingComplete only if recording is set.
                    if (this.recording) {
                        SelfieCaptureListener listener = (SelfieCaptureListener) this.listenerRef.get();
                        if (listener != null) {
                            listener.onRecordingComplete();
                        }
                    }
                    SelfieCaptureView view2 = (SelfieCaptureView) this.viewRef.get();
                    if (view2 != null) {
                        view2.onCaptureReady();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        this.holdStartTime = 0L;
    }

    /**
     * Only stores the flag; the view sees the change the next time onFaceUpdated runs.
     */
    public void setFaceAligned(boolean aligned) {
        this.faceStatus.aligned = aligned;
    }

    /**
     * Only stores the flag; onHeadPositionUpdated and onFaceUpdated read it on their next call.
     */
    public void setFaceVisible(boolean visible) {
        this.faceStatus.visible = visible;
    }
}
