/*
 * Serves as the CameraPreviewSetup used without ARCore: one shared instance whose four ARCore
 * queries all answer false and whose session, geometry and listener hooks do nothing. The camera
 * path stays plain Camera2: surface lists and session callbacks pass through unchanged, previews
 * use TEMPLATE_PREVIEW, the preview Surface wraps the given texture, and frames are latched with
 * updateTexImage.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import java.util.List;

public final class DefaultCameraSetup implements CameraPreviewSetup {
    /**
     * The private constructor blocks other instances, so every caller shares this one.
     */
    public static final DefaultCameraSetup INSTANCE = new DefaultCameraSetup();

    private DefaultCameraSetup() {
    }

    @Override
    public final List addArSurfaces(List list) {
        // No ARCore surfaces are added; the same list object comes back.
        return list;
    }

    @Override
    public final void closeSession() {
    }

    @Override
    public final CameraOperationsCallback createCameraOperationsCallback() {
        return new CameraOperationsCallback();
    }

    @Override
    public final ConfigurePreviewCallback createConfigurePreviewCallback() {
        return new ConfigurePreviewCallback();
    }

    @Override
    public final void createSession(CameraDevice cameraDevice, CameraFacing cameraFacing) {
    }

    @Override
    public final void createSharedCamera() {
    }

    @Override
    public final SurfaceTexture getArSessionGpuTextureSurface() {
        // No ARCore texture exists here, so ArSessionTextureProvider.createGpuTexture returns null
        // with this delegate.
        return null;
    }

    @Override
    public final Surface getPreviewSurface(SurfaceTexture arSessionGpuTextureSurface) {
        return new Surface(arSessionGpuTextureSurface);
    }

    @Override
    public final int getPreviewTemplate() {
        return CameraDevice.TEMPLATE_PREVIEW;
    }

    @Override
    public final SurfacePipe getSurfacePipeCoordinator(SurfaceTexture surface, CameraFacing cameraFacing) {
        // Frames go straight to the given texture through a PassthroughPipe; camera facing is
        // ignored.
        return new PassthroughPipe(surface);
    }

    @Override
    public final boolean isARCoreEnabled() {
        return false;
    }

    @Override
    public final boolean isARCoreSupported() {
        return false;
    }

    @Override
    public final boolean isARCoreSupportedByCameraFacing() {
        return false;
    }

    @Override
    public final boolean isCameraSessionActivated() {
        return false;
    }

    @Override
    public final void onCameraClosed(CameraDevice cameraDevice) {
    }

    @Override
    public final void onCameraDisconnected(CameraDevice cameraDevice) {
    }

    @Override
    public final void onCameraError(CameraDevice cameraDevice, int error) {
    }

    @Override
    public final void setCameraSessionActivated() {
    }

    @Override
    public final void setFrameAvailableListener(SwitchingSurfacePipe frameAvailableListener) {
    }

    @Override
    public final void setGeometry(int width, int height, int glViewportSize) {
    }

    @Override
    public final void setSurfaceTextureName(int surfaceTextureName) {
    }

    /**
     * The request is dropped, so isARCoreEnabled keeps returning false.
     */
    @Override
    public final void setUseArCoreIfSupported(boolean isUseArCore) {
    }

    @Override
    public final void updateBuffers(SurfaceTexture surfaceTexture) {
        // A null texture is skipped; otherwise updateTexImage latches the newest frame and must
        // run on the thread whose GL context owns the texture.
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
    }

    @Override
    public final CameraCaptureSession.StateCallback wrapSessionConfigurationCallback(CameraCaptureSession.StateCallback stateCallback) {
        // The same callback object is returned, so session configuration events reach the caller
        // unwrapped.
        return stateCallback;
    }
}
