/*
 * Holds preview geometry (size, rotation, device orientation, camera facing) and a lazily created
 * PreviewBuffer. Whenever geometry changes or the pipe is released, postUpdate hands a
 * PreviewUpdateTask with a snapshot of the current values to the renderer's handler.
 * createPreviewTexture blocks while SurfaceTextureCreator builds the buffer on the main thread,
 * which is why pipe and surfaceTexture are volatile.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class OpticPreviewSurface implements SurfacePipe {
    public boolean isFrontCamera;
    public int orientation;
    public PreviewRenderer eventHandler;
    public volatile PreviewBuffer pipe;
    public volatile SurfaceTexture surfaceTexture;
    public int width;
    public int height;
    public int rotation;

    /**
     * Values are copied into the task at call time, so later field changes do not alter an already
     * posted update. Nothing is posted while either the pipe or the renderer is null.
     */
    public static void postUpdate(OpticPreviewSurface opticSurfacePipeCoordinator) {
        PreviewBuffer previewBuffer = opticSurfacePipeCoordinator.pipe;
        if (previewBuffer != null) {
            PreviewRenderer renderer = opticSurfacePipeCoordinator.eventHandler;
            if (renderer != null) {
                renderer.handler.post(new PreviewUpdateTask(renderer, previewBuffer, opticSurfacePipeCoordinator.width, opticSurfacePipeCoordinator.height, opticSurfacePipeCoordinator.rotation, opticSurfacePipeCoordinator.orientation, opticSurfacePipeCoordinator.isFrontCamera));
            }
        }
    }

    @Override
    public final void attachTexture(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void setDeviceOrientation(int deviceOrientation) {
        this.orientation = deviceOrientation;
        postUpdate(this);
    }

    @Override
    public final void setDisplayRotation(int rotation) {
        this.rotation = rotation;
        postUpdate(this);
    }

    @Override
    public final CameraPreviewSetup getPreviewSetup() {
        return null;
    }

    @Override
    public final void setTextureAndSize(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final CameraOutputConfig getCameraOutput() {
        return null;
    }

    @Override
    public final SurfaceTexture getSurfaceTexture() {
        return null;
    }

    @Override
    public final boolean isArCoreActive() {
        return true;
    }

    @Override
    public final void setPreviewSize(int width, int height) {
    }

    @Override
    public final SurfaceTexture createPreviewTexture(int width, int height, int format, int orientation, int flags, int rotation, CameraFacing facing) {
        // Only a call made while pipe is null creates the buffer. If the wait times out after 5
        // seconds or is interrupted, execution continues and the method returns null unless the
        // pipe has appeared by then.
        if (this.pipe == null) {
            // Create the texture on the handler thread and wait for it.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            ThreadUtil.postToMainThread(new SurfaceTextureCreator(this, countDownLatch));
            try {
                countDownLatch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
        }
        // Geometry is stored after the buffer exists, so the postUpdate below can see both
        // together.
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.orientation = orientation;
        this.isFrontCamera = facing == CameraFacing.FRONT;
        postUpdate(this);
        PreviewBuffer previewBuffer = this.pipe;
        return previewBuffer != null ? previewBuffer.texture : null;
    }

    @Override
    public final void releasePipe(boolean force, SurfaceTexture surfaceTexture) {
        // pipe and surfaceTexture are both cleared, so the next createPreviewTexture builds a
        // fresh texture instead of reusing this one. Because pipe is already null, the final
        // postUpdate posts nothing.
        PreviewBuffer previewBuffer = this.pipe;
        this.pipe = null;
        if (previewBuffer != null) {
            previewBuffer.release();
        }
        surfaceTexture = this.surfaceTexture;
        this.surfaceTexture = null;
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        postUpdate(this);
    }
}
