/*
 * Contract for an object that routes camera preview frames into a SurfaceTexture: callers size and
 * rotate the preview, create or attach the texture, query the camera output and ARCore state, and
 * finally release it. SwitchingSurfacePipe implements it by forwarding to an inner pipe.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;

public interface SurfacePipe {
    CameraPreviewSetup getPreviewSetup();

    SurfaceTexture createPreviewTexture(int bufferWidth, int bufferHeight, int textureRotation, int physicalRotation, int width, int height, CameraFacing cameraFacing);

    SurfaceTexture getSurfaceTexture();

    CameraOutputConfig getCameraOutput();

    void setDisplayRotation(int rotation);

    void setDeviceOrientation(int orientation);

    void setPreviewSize(int bufferWidth, int bufferHeight);

    void setTextureAndSize(SurfaceTexture texture, int bufferWidth, int bufferHeight);

    void attachTexture(SurfaceTexture previewSurface);

    void releasePipe(boolean resetCameraOutput, SurfaceTexture res);

    boolean isArCoreActive();
}
