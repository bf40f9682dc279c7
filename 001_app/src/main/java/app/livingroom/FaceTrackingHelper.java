package app.livingroom;

import com.facebook.smartcapture.facetracker.FaceTrackerModelsProviderImpl;
import com.facebook.smartcapture.facetracker.FbTrackerProvider;

import java.lang.ref.WeakReference;

/** Makes and keeps the face tracker a selfie capture tracks its frames with. */
public final class FaceTrackingHelper {
    public static final String MODEL_ID = "face_tracker";

    public final WeakReference contextRef;
    public final WeakReference viewRef;
    public final FaceTrackerModelsProviderImpl modelsProvider;
    public final FbTrackerProvider trackerProvider;
    public final ErrorReporter errorReporter;
    public FaceTrackerHolder trackerHolder;
    /** When frames started coming without a usable face; 0 while faces are found. */
    public long noFaceSinceMs;

    public FaceTrackingHelper(WeakReference contextRef, WeakReference viewRef, FaceTrackerModelsProviderImpl modelsProvider, FbTrackerProvider trackerProvider, ErrorReporter errorReporter) {
        this.contextRef = contextRef;
        this.viewRef = viewRef;
        this.modelsProvider = modelsProvider;
        this.trackerProvider = trackerProvider;
        this.errorReporter = errorReporter;
    }

    /** Builds a new tracker in place of the one held; none while the context is gone. */
    public static void initTracker(FaceTrackingHelper helper) {
        if (helper.contextRef.get() == null) {
            helper.trackerHolder = null;
            return;
        }
        helper.trackerHolder = new FaceTrackerHolder(new TrackerSession(new TrackerEngine(MODEL_ID)));
    }
}
