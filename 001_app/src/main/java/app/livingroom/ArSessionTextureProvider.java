/*
 * Supplies the GPU surface texture for a SwitchingSurfacePipe by passing the GL texture name, and
 * the pipe itself as frame listener, to the preview-setup delegate in the pipe's holder.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;

public final class ArSessionTextureProvider implements GpuTextureProvider {
    public final SwitchingSurfacePipe pipe;

    public ArSessionTextureProvider(SwitchingSurfacePipe surfacePipe) {
        pipe = surfacePipe;
    }

    @Override
    public final SurfaceTexture createGpuTexture(int textureName) {
        SwitchingSurfacePipe surfacePipe = pipe;
        ArCoreDelegateHolder holder = surfacePipe.delegate;
        holder.delegate.setSurfaceTextureName(textureName);
        holder.delegate.setFrameAvailableListener(surfacePipe);
        // The name is set before the surface is requested; with DefaultCameraSetup as delegate the
        // result is null.
        return holder.delegate.getArSessionGpuTextureSurface();
    }
}
