/*
 * Video counterpart of the photo surface listener: it keeps a VideoRenderThread on the
 * CustomTextureView, built with the view's video size, the current surface size and a
 * SurfaceTextureHandler bound to this listener. surfaceTexture2, when set, is a second texture
 * that the wrapped listener receives on size change and destruction in place of the view's own
 * texture.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class SphericalVideoSurfaceListener extends RenderSurfaceListener {
    /**
     * Created with this listener and passed to every thread built here.
     */
    private SurfaceTextureHandler surfaceListener = new SurfaceTextureHandler(this);
    public SurfaceTexture surfaceTexture2;
    public final CustomTextureView view;

    public SphericalVideoSurfaceListener(CustomTextureView customTextureView, TextureView.SurfaceTextureListener surfaceTextureListener) {
        super(surfaceTextureListener);
        this.view = customTextureView;
    }

    @Override // app.livingroom.RenderSurfaceListener
    public final RenderThreadBase getRenderThread() {
        return this.view.renderThread;
    }

    @Override // app.livingroom.RenderSurfaceListener
    public final void startRenderThread() {
        // The last flag comes from an experiment service at creation, so a change only affects the
        // next thread.
        this.view.renderThread = new VideoRenderThread(this.view.getContext(), this.surfaceTexture, this.onSetup, this.onRecycle, this.view.videoWidth, this.view.videoHeight, this.view, this.surfaceListener, this.surfaceWidth, this.surfaceHeight, ((ExperimentConfig3) ((VideoServiceProvider) ServiceLocator.getService(0, 33088, this.view.glHelper)).experimentConfig).isEnabled(281573762007134L));
    }

    @Override // app.livingroom.RenderSurfaceListener
    public final void clearRenderThread() {
        this.view.renderThread = null;
    }

    @Override // app.livingroom.RenderSurfaceListener, android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // Unlike the photo listener, this does not tell the wrapped listener that the view's own
        // texture became available.
        super.onSurfaceTextureAvailable(surfaceTexture, i, i2);
    }

    @Override // app.livingroom.RenderSurfaceListener, android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        ((ExperimentConfig3) ((VideoServiceProvider) ServiceLocator.getService(0, 33088, this.view.glHelper)).experimentConfig).isEnabled(281573762138208L);
        SurfaceTexture pendingTexture = this.surfaceTexture2;
        // The wrapped listener hears of surfaceTexture2 being destroyed only when the view has no
        // managed surface callback; the field is then cleared so the notice goes out once.
        if (pendingTexture != null && ((HardwareTextureView) this.view).managedSurfaceCallback == null) {
            this.wrappedListener.onSurfaceTextureDestroyed(pendingTexture);
            this.surfaceTexture2 = null;
        }
        return super.onSurfaceTextureDestroyed(surfaceTexture);
    }

    @Override // app.livingroom.RenderSurfaceListener, android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        super.onSurfaceTextureSizeChanged(surfaceTexture, i, i2);
        // The wrapped listener gets surfaceTexture2, not the texture that changed size, and it may
        // be null when none was set.
        this.wrappedListener.onSurfaceTextureSizeChanged(this.surfaceTexture2, i, i2);
    }
}
