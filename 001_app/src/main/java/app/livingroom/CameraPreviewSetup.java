/*
 * Lists every hook a camera2 preview pipeline calls on its setup: creating and closing the capture
 * session, choosing the preview surface and template, tracking camera device lifecycle events, and
 * passing GL geometry and texture names. The AR methods let an implementation share the camera
 * with an ArCore session, adding its own surfaces and wrapping the session's state callback.
 * Whether AR is used follows from setUseArCoreIfSupported and the isARCore checks.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;
import java.util.List;

/**
 * How a camera2 preview is set up: plainly, or shared with an ArCore session that takes the camera
 * frames first. Every AR hook is asked of the setup in force.
 */
public interface CameraPreviewSetup {
    /**
     * The caller should use the list this returns, which may differ from the one passed in.
     */
    List addArSurfaces(List surfaces);

    void closeSession();

    CameraOperationsCallback createCameraOperationsCallback();

    ConfigurePreviewCallback createConfigurePreviewCallback();

    void createSession(CameraDevice cameraDevice, CameraFacing cameraFacing);

    void createSharedCamera();

    SurfaceTexture getArSessionGpuTextureSurface();

    /**
     * The argument is the texture from getArSessionGpuTextureSurface.
     */
    Surface getPreviewSurface(SurfaceTexture arSessionGpuTextureSurface);

    int getPreviewTemplate();

    SurfacePipe getSurfacePipeCoordinator(SurfaceTexture surface, CameraFacing cameraFacing);

    boolean isARCoreEnabled();

    boolean isARCoreSupported();

    boolean isARCoreSupportedByCameraFacing();

    boolean isCameraSessionActivated();

    void onCameraClosed(CameraDevice cameraDevice);

    void onCameraDisconnected(CameraDevice cameraDevice);

    void onCameraError(CameraDevice cameraDevice, int error);

    void setCameraSessionActivated();

    void setFrameAvailableListener(SwitchingSurfacePipe frameAvailableListener);

    void setGeometry(int width, int height, int glViewportSize);

    void setSurfaceTextureName(int surfaceTextureName);

    void setUseArCoreIfSupported(boolean useArCore);

    void updateBuffers(SurfaceTexture surfaceTexture);

    /**
     * Returns the callback to hand to session creation in place of the one passed in.
     */
    CameraCaptureSession.StateCallback wrapSessionConfigurationCallback(CameraCaptureSession.StateCallback stateCallback);
}
