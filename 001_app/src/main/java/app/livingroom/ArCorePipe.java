/*
 * Makes the ArCore side of the preview. createPreviewTexture generates one GL texture name and has
 * the config's provider wrap it in the SurfaceTexture kept as pipeSession, along with a new frame
 * listener. setPreviewSize sizes that texture's buffers and records a CameraOutputConfig for it.
 * Both need pipeSession, so cameraOutput stays null until createPreviewTexture has run.
 * releasePipe frees the texture and its GL name, after which isArCoreActive is false and the next
 * createPreviewTexture builds everything anew.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

/**
 * The preview pipe with ArCore: the camera frames go to the ArCore session's GPU texture, which this
 * pipe creates on first use, and the preview shows what the session passes on.
 */
public final class ArCorePipe implements SurfacePipe {
    public final ArCorePipeConfig config;
    /** The ArCore session's GPU texture surface; null until the preview texture is created. */
    public SurfaceTexture pipeSession;
    public CameraOutputConfig cameraOutput;
    public FrameListener frameListener;
    private SurfaceTexture previewSurface;
    private int pipeTextureName;
    private int displayRotation;
    private int deviceOrientation;

    public ArCorePipe(ArCorePipeConfig config) {
        this.config = config;
    }

    @Override
    public final CameraPreviewSetup getPreviewSetup() {
        return null;
    }

    @Override
    public final SurfaceTexture createPreviewTexture(int bufferWidth, int bufferHeight, int textureRotation, int physicalRotation, int width, int height, CameraFacing cameraFacing) {
        // Only the first call, or the first after releasePipe, makes the texture; later calls just
        // resize the existing one.
        if (this.pipeSession == null) {
            // The generated name is kept so releasePipe can delete it; like the deletion, this
            // needs a current GL context on the calling thread.
            int[] textureNames = new int[1];
            GLES20.glGenTextures(1, textureNames, 0);
            this.pipeTextureName = textureNames[0];
            this.pipeSession = this.config.textureProvider.createGpuTexture(textureNames[0]);
            this.frameListener = this.config.frameListenerProvider.createFrameListener();
        }
        setPreviewSize(bufferWidth, bufferHeight);
        return this.pipeSession;
    }

    @Override
    public final SurfaceTexture getSurfaceTexture() {
        return this.pipeSession;
    }

    @Override
    public final CameraOutputConfig getCameraOutput() {
        return this.cameraOutput;
    }

    @Override
    public final void setDisplayRotation(int rotation) {
        this.displayRotation = rotation;
    }

    @Override
    public final void setDeviceOrientation(int orientation) {
        this.deviceOrientation = orientation;
    }

    @Override
    public final void setPreviewSize(int bufferWidth, int bufferHeight) {
        // Without a session this does nothing, and sizes passed this early are not remembered.
        if (this.pipeSession != null) {
            this.pipeSession.setDefaultBufferSize(bufferWidth, bufferHeight);
            this.cameraOutput = new CameraOutputConfig(this.pipeSession, bufferWidth, bufferHeight);
        }
    }

    /** The given texture is where the preview shows the session's output. */
    @Override
    public final void setTextureAndSize(SurfaceTexture texture, int bufferWidth, int bufferHeight) {
        this.previewSurface = texture;
        setPreviewSize(bufferWidth, bufferHeight);
    }

    @Override
    public final void attachTexture(SurfaceTexture previewSurface) {
        this.previewSurface = previewSurface;
    }

    @Override
    public final void releasePipe(boolean resetCameraOutput, SurfaceTexture res) {
        // Texture and name are freed only when present, so a repeated call just clears
        // cameraOutput again.
        if (this.pipeSession != null) {
            this.pipeSession.release();
            this.pipeSession = null;
            GLES20.glDeleteTextures(1, new int[] {this.pipeTextureName}, 0);
            this.pipeTextureName = 0;
        }
        this.cameraOutput = null;
    }

    @Override
    public final boolean isArCoreActive() {
        // Follows whether the texture exists, not whether frames are flowing.
        return this.pipeSession != null;
    }
}
