/*
 * Runnable that createPreviewTexture posts to the main thread to build the preview buffer, then
 * releases the waiting caller through the latch.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;

import java.util.concurrent.CountDownLatch;

public final class SurfaceTextureCreator implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.litecamera.optic.internal.OpticControllerImpl$OpticSurfacePipeCoordinator$1";
    public final OpticPreviewSurface owner;
    public final CountDownLatch ready;

    public SurfaceTextureCreator(OpticPreviewSurface opticSurfacePipeCoordinator, CountDownLatch countDownLatch) {
        this.owner = opticSurfacePipeCoordinator;
        this.ready = countDownLatch;
    }

    @Override
    public final void run() {
        // If a buffer already exists this does nothing, but still counts down so the waiter is not
        // held until its timeout. An existing surfaceTexture is reused; otherwise one is created
        // with texture name 0.
        if (this.owner.pipe == null) {
            SurfaceTexture texture = this.owner.surfaceTexture;
            if (texture == null) {
                texture = new SurfaceTexture(0);
            }
            this.owner.surfaceTexture = texture;
            this.owner.pipe = new PreviewBuffer(texture, false);
        }
        this.ready.countDown();
    }
}
