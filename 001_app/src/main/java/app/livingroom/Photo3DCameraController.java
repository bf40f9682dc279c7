/*
 * Turns pan, pinch, scroll, tilt and reset gestures into calls on one lazily created camera
 * control, and reads yaw, pitch and roll back from it. Start and end gesture calls share the
 * timestamp fields, so each start should come before its end. When a pan or pinch ends, the time
 * since the matching start is logged with a snapshot of the scene stats. The logger and clock are
 * fetched from the service locator on each call through injectorContext. Logging is skipped while
 * no stats builder has been set through setSceneStats.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.gltf.GLTFCameraOrientation;
import com.facebook.gltf.Photo3DCameraControl;

public final class Photo3DCameraController implements GltfCameraController {
    /**
     * Clock reading taken by startPinch; endPinch subtracts it to get the logged pinch duration.
     */
    private long pinchStartTime;
    private GltfSceneStatsBuilder sceneStats;
    private long panStartTime;
    /**
     * Scope handed to every service lookup this controller makes; set once in the constructor.
     */
    public ScopeSnapshot injectorContext;
    private Photo3DCameraControl cameraControl;

    @Override
    public final float getPitch2() {
        return(getCameraControl(this)).getPitch();
    }

    @Override
    public final float getRoll2() {
        return(getCameraControl(this)).getRoll();
    }

    // Lazily creates the camera control
    public static Photo3DCameraControl getCameraControl(final Photo3DCameraController controller) {
        // Locks on the controller so two threads calling at once cannot each build a separate
        // camera control. Every call that touches the camera goes through here.
        synchronized (controller) {
            if (controller.cameraControl == null) {
                controller.cameraControl = new Photo3DCameraControl();
            }
            return controller.cameraControl;
        }
    }

    @Override
    public final float getYaw2() {
        return(getCameraControl(this)).getYaw();
    }

    @Override
    public final void endPan(final float x, final float y) {
        getCameraControl(this).panEnd(x, y);
        GltfSceneStatsBuilder stats = sceneStats;
        // Without stats the pan still ends on the camera, but nothing is logged. If startPan never
        // ran, panStartTime is still 0 and the logged duration is the raw clock reading.
        if (stats != null) {
            ScopeSnapshot context = injectorContext;
            ((GltfSceneLogger) ServiceLocator.getService(0, 49276, context)).logTouchPanEnd(
                new GltfSceneStats(stats),
                ((Clock) ServiceLocator.getService(1, 17468, context)).now() - panStartTime);
        }
    }

    @Override
    public final void panMove2(final float x, final float y) {
        getCameraControl(this).panMove(x, y);
    }

    @Override
    public final void startPan() {
        getCameraControl(this).panStart();
        // Records the start time that endPan reads back; a second startPan before endPan
        // overwrites it.
        panStartTime = ((Clock) ServiceLocator.getService(1, 17468, injectorContext)).now();
    }

    @Override
    public final void endPinch() {
        getCameraControl(this).pinchEnd();
        GltfSceneStatsBuilder stats = sceneStats;
        if (stats != null) {
            ScopeSnapshot context = injectorContext;
            ((GltfSceneLogger) ServiceLocator.getService(0, 49276, context)).logTouchPinchEnd(
                new GltfSceneStats(stats),
                ((Clock) ServiceLocator.getService(1, 17468, context)).now() - pinchStartTime);
        }
    }

    @Override
    public final void pinchMove2(
        final float x1,
        final float y1,
        final float x2,
        final float y2,
        final float x3,
        final float y3
    ) {
        getCameraControl(this).pinchMove(x1, y1, x2, y2, x3, y3);
    }

    @Override
    public final void startPinch() {
        getCameraControl(this).pinchStart();
        pinchStartTime = ((Clock) ServiceLocator.getService(1, 17468, injectorContext)).now();
    }

    @Override
    public final void resetCamera2(final float value) {
        getCameraControl(this).resetCamera();
    }

    @Override
    public final void onScroll(final float v) {
        getCameraControl(this).scrollUpdate(v);
    }

    @Override
    public final void setBoundingBox2(final float[] values) {
        getCameraControl(this).setBoundingBox(values);
    }

    @Override
    public final void tiltUpdate2(final float x, final float y, final float z) {
        getCameraControl(this).tiltUpdate(x, y, z);
    }

    public final void updateOrientation(final GLTFCameraOrientation gltfCameraOrientation, final double time) {
        getCameraControl(this).update(gltfCameraOrientation, time);
    }

    @Override
    public final void setSceneStats(final GltfSceneStatsBuilder sceneStats) {
        this.sceneStats = sceneStats;
    }

    @Override
    public final void setIsFullscreen(final boolean isFullscreen) {
        getCameraControl(this).setIsFullscreen(isFullscreen);
    }

    public Photo3DCameraController(final Context context) {
        final ServiceLocator value = ServiceLocator.get(context);
        // Binds the scope for the logger and clock lookups to the locator obtained from this
        // Android context.
        injectorContext = new ScopeSnapshot(2, value);
    }
}
