/*
 * Runs one ARCore frame step for an ArCoreSessionController: under the controller's lock it checks
 * the running flag and session, then calls Session.update for the newest Frame. If the
 * controller's pipe owner is still reachable and the frame timestamp is nonzero, it copies camera
 * pose, intrinsics, image size, point cloud and tracking state into the owner's result object and
 * passes it to the owner's callback. Unless it returned early, it then notifies the controller's
 * frame listener if one is set and the controller still runs.
 */
package app.livingroom;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.PointCloud;
import com.google.ar.core.TrackingFailureReason;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.CameraNotAvailableException;

import java.lang.ref.WeakReference;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public final class FrameUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.camerasdk.optic.arcore.ARCorePreviewSetupDelegate$1";
    public final ArCoreSessionController owner;

    public FrameUpdateRunnable(ArCoreSessionController controller) {
        owner = controller;
    }

    @Override
    public final void run() {
        PipeOwner pipeOwner;
        Frame frame;
        TrackingResult result;

        PointCloud pointCloud = null;
        try {
            ArCoreSessionController session = owner;
            // Locking the controller makes the running check and the update call one step with
            // respect to other code synchronized on the controller.
            synchronized (session) {
                // Returning here skips the tracking report and the frame-listener notification;
                // the finally block still runs, with no point cloud to close.
                if (!owner.running || owner.session == null) return;
                frame = owner.session.update();
            }

            // Tracking data is only gathered while a pipe owner is still reachable.
            WeakReference ownerRef = owner.pipeHolder.ownerRef;
            boolean readyToReport = ownerRef != null && ownerRef.get() != null;
            if (readyToReport) {
                long timestamp = frame.getTimestamp();
                Camera camera = frame.getCamera();

                // Frames with a zero timestamp are skipped without a report.
                if (timestamp != 0L) {
                    TrackingState trackingState = camera.getTrackingState();
                    TrackingFailureReason failureReason = camera.getTrackingFailureReason();
                    float[] transformMatrix = new float[16];
                    // Pose.toMatrix writes the pose as a 4x4 column-major matrix into the 16
                    // floats.
                    camera.getPose().toMatrix(transformMatrix, 0);

                    // Focal length goes to [0..1], principal point to [2..3].
                    float[] focal = new float[4];
                    camera.getImageIntrinsics().getFocalLength(focal, 0);
                    camera.getImageIntrinsics().getPrincipalPoint(focal, 2);

                    int[] dimensions = new int[2];
                    camera.getImageIntrinsics().getImageDimensions(dimensions, 0);
                    // The acquired point cloud must be closed; the finally block does this even if
                    // a later step throws.
                    pointCloud = frame.acquirePointCloud();
                    FloatBuffer pointBuffer = pointCloud.getPoints();
                    // ARCore packs four floats per point (x, y, z, confidence), so 10 points give
                    // 40 floats here and 10 ids below.
                    float[] points = new float[pointBuffer.limit()];
                    pointBuffer.get(points);
                    IntBuffer idBuffer = pointCloud.getIds();
                    int[] ids = new int[idBuffer.limit()];
                    idBuffer.get(ids);

                    PipeHolder pipeHolder = owner.pipeHolder;
                    // The weak reference is read again because the owner may have been collected
                    // while data was gathered; in that case the data is dropped.
                    ownerRef = pipeHolder.ownerRef;
                    if (ownerRef != null) {
                        pipeOwner = (PipeOwner) ownerRef.get();
                        if (pipeOwner != null) {
                            // The owner's result object is reused: its fields get new arrays and
                            // codes on every reported frame.
                            result = pipeOwner.result;
                            result.pose = transformMatrix;
                            result.intrinsics = focal;
                            result.points = points;
                            result.pointIds = ids;
                            result.dimensions = dimensions;
                            result.trackingState = trackingState.ordinal();
                            result.trackingFailureReason = failureReason.ordinal();
                            pipeOwner.callback.onResult(result);
                        }
                    }
                }
            }
        } catch (CameraNotAvailableException error) {
            // An unavailable camera is logged and swallowed; the frame listener below is still
            // notified.
            Logger2.error("ar-session", "failed to update ArCore frames", error);
        } finally {
            if (pointCloud != null) {
                pointCloud.close();
            }
        }

        ArCoreSessionController c = owner;
        // running is read again outside the lock, so a stop during the update suppresses the
        // notification.
        if (c.frameListenerHolder != null && c.running) {
            FrameListener frameListener = owner.frameListenerHolder.frameListener;
            if (frameListener != null) {
                frameListener.onFrame();
            }
        }
    }
}
