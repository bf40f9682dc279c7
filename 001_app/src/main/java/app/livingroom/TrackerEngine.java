package app.livingroom;

import com.facebook.cameracore.mediapipeline.standalonetracking.TrackingResult;

/**
 * The face tracker engine of one tracking session: its tracker, built from its model on first
 * use, and the native tracker frames go through. The native face tracking library is not part of
 * this build, so the native tracker finds no faces.
 */
public final class TrackerEngine {
    public final String modelId;
    public final Factory factory = Tracker::new;
    public final NativeTracker nativeTracker = new NativeTracker();
    public Tracker tracker;

    public TrackerEngine(String modelId) {
        this.modelId = modelId;
    }

    public interface Factory {
        Tracker create(String modelId);
    }

    /** A tracker for one model, told how the camera sensor is turned. */
    public static final class Tracker {
        public final String modelId;
        public int cameraSensorRotation;

        public Tracker(String modelId) {
            this.modelId = modelId;
        }

        public final void setCameraSensorRotation(int rotation) {
            this.cameraSensorRotation = rotation;
        }
    }

    /** Tracks the faces of a frame; without the native library it finds none. */
    public static final class NativeTracker {
        public final TrackingResult updateAndTrackFrame(FrameInput2 input, int frameHeight, boolean mirrored) {
            return new TrackingResult(null);
        }
    }
}
