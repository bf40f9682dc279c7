/*
 * Presents one SurfacePipe while choosing the real one lazily: the first call that needs it builds
 * an ArCorePipe if the preview setup reports ARCore enabled, else a PassthroughPipe over the
 * stored texture, and later calls forward to that cached pipe. releasePipe drops the cached pipe,
 * so the next call chooses again. The ArCorePipe gets providers pointing back here, which set the
 * frameListener field and route GPU texture creation through the delegate holder.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;

public final class SwitchingSurfacePipe implements SurfacePipe {
    public FrameListener frameListener;
    /**
     * Null until first needed and again after releasePipe.
     */
    private SurfacePipe pipe;
    /**
     * Only a newly built PassthroughPipe uses this; an existing pipe keeps the texture it was
     * given.
     */
    private SurfaceTexture texture;
    public ArCoreDelegateHolder delegate;
    private CameraPreviewSetup previewSetup;

    public SwitchingSurfacePipe(SurfaceTexture texture2, ArCoreDelegateHolder arCoreDelegateHolder, CameraPreviewSetup cameraPreviewSetup) {
        texture = texture2;
        delegate = arCoreDelegateHolder;
        previewSetup = cameraPreviewSetup;
    }

    private SurfacePipe ensurePipe() {
        SurfacePipe surfacePipe = pipe;
        // isARCoreEnabled is consulted only when no pipe is cached, so a change takes effect only
        // after releasePipe.
        if (surfacePipe == null) {
            if (this.previewSetup.isARCoreEnabled()) {
                surfacePipe = new ArCorePipe(new ArCorePipeConfig(new ArSessionTextureProvider(this), new FrameListenerFactory(this)));
            } else {
                surfacePipe = new PassthroughPipe(this.texture);
            }
            this.pipe = surfacePipe;
        }
        return surfacePipe;
    }

    @Override
    public final CameraPreviewSetup getPreviewSetup() {
        return previewSetup;
    }

    @Override
    public final SurfaceTexture createPreviewTexture(int bufferWidth, int bufferHeight, int textureRotation, int physicalRotation, int width2, int height2, CameraFacing cameraFacing) {
        int width = bufferWidth;
        int height = bufferHeight;
        // Swap the buffer dimensions when the rotations differ by a multiple of 180 degrees.
        if ((textureRotation - physicalRotation) % 180 == 0) {
            width = bufferHeight;
            height = bufferWidth;
        }
        // Net effect: with rotations 0 and 0 a 1920x1080 buffer is swapped to width 1080, height
        // 1920 and this call passes 1920, 1080; with 90 and 0 there is no swap and it passes 1080,
        // 1920.
        ensurePipe().setTextureAndSize(texture, height, width);
        // Both calls reach the same cached pipe; this one gets the original, unswapped arguments.
        return ensurePipe().createPreviewTexture(bufferWidth, bufferHeight, textureRotation, physicalRotation, width2, height2, cameraFacing);
    }

    @Override
    public final SurfaceTexture getSurfaceTexture() {
        return ensurePipe().getSurfaceTexture();
    }

    @Override
    public final CameraOutputConfig getCameraOutput() {
        return ensurePipe().getCameraOutput();
    }

    @Override
    public final void setDisplayRotation(int rotation) {
        ensurePipe().setDisplayRotation(rotation);
    }

    @Override
    public final void setDeviceOrientation(int orientation) {
        ensurePipe().setDeviceOrientation(orientation);
    }

    @Override
    public final void setPreviewSize(int bufferWidth, int bufferHeight) {
        ensurePipe().setPreviewSize(bufferWidth, bufferHeight);
    }

    @Override
    public final void setTextureAndSize(SurfaceTexture texture2, int bufferWidth, int bufferHeight) {
        // Stored first so that a PassthroughPipe built by this or a later call wraps the new
        // texture.
        texture = texture2;
        ensurePipe().setTextureAndSize(texture2, bufferWidth, bufferHeight);
    }

    @Override
    public final void attachTexture(SurfaceTexture previewSurface) {
        ensurePipe().attachTexture(previewSurface);
    }

    @Override
    public final void releasePipe(boolean resetCameraOutput, SurfaceTexture res) {
        // With no pipe cached, nothing is built just to release it.
        SurfacePipe surfacePipe = pipe;
        if (surfacePipe != null) {
            surfacePipe.releasePipe(resetCameraOutput, res);
            pipe = null;
        }
    }

    @Override
    public final boolean isArCoreActive() {
        // Builds the pipe as a side effect when none is cached.
        return ensurePipe().isArCoreActive();
    }
}
