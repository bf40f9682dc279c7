/*
 * Lets the camera write into one surface texture that the preview also shows. setPreviewSize sizes
 * that texture and wraps it in a new camera output config, and both createPreviewTexture and
 * setTextureAndSize go through it, so getCameraOutput stays null until a size is set on a non-null
 * texture. releasePipe can clear that output and releases only textures that are not the pipe's
 * own.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;

/**
 * The preview pipe without ArCore: the camera writes straight into the given surface texture.
 */
public final class PassthroughPipe implements SurfacePipe {
    private SurfaceTexture texture;
    private CameraOutputConfig cameraOutput;
    private int displayRotation;
    private int deviceOrientation;

    public PassthroughPipe(SurfaceTexture texture) {
        this.texture = texture;
    }

    @Override
    public final CameraPreviewSetup getPreviewSetup() {
        return DefaultCameraSetup.INSTANCE;
    }

    @Override
    public final SurfaceTexture createPreviewTexture(int bufferWidth, int bufferHeight, int textureRotation, int physicalRotation, int width, int height, CameraFacing cameraFacing) {
        // Only the buffer size is applied here; the same texture is returned on every call, null
        // if none was given.
        setPreviewSize(bufferWidth, bufferHeight);
        return this.texture;
    }

    @Override
    public final SurfaceTexture getSurfaceTexture() {
        return this.texture;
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
        // With no texture nothing is sized and the previous camera output config stays as it was.
        if (this.texture != null) {
            this.texture.setDefaultBufferSize(bufferWidth, bufferHeight);
            // A fresh config on each call keeps getCameraOutput at the latest size, e.g. 1280 by
            // 720 after setPreviewSize(1280, 720).
            this.cameraOutput = new CameraOutputConfig(this.texture, bufferWidth, bufferHeight);
        }
    }

    @Override
    public final void setTextureAndSize(SurfaceTexture texture, int bufferWidth, int bufferHeight) {
        // The texture is swapped before sizing so setPreviewSize sizes and wraps the new one; a
        // null texture keeps the old config.
        this.texture = texture;
        setPreviewSize(bufferWidth, bufferHeight);
    }

    /** The camera already writes into the texture the preview shows, so there is nothing to join. */
    @Override
    public final void attachTexture(SurfaceTexture previewSurface) {
        // A texture already set is kept; the preview surface is taken only when there is none.
        if (this.texture == null) {
            this.texture = previewSurface;
        }
    }

    @Override
    public final void releasePipe(boolean resetCameraOutput, SurfaceTexture res) {
        // Cleared so getCameraOutput returns null until the next setPreviewSize.
        if (resetCameraOutput) {
            this.cameraOutput = null;
        }
        // The pipe's own texture is left alone because the camera still writes into it; null is
        // skipped.
        if (res != null && res != this.texture) {
            res.release();
        }
    }

    @Override
    public final boolean isArCoreActive() {
        return false;
    }
}
