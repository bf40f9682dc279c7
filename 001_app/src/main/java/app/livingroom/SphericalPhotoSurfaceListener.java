/*
 * Builds the photo render thread for a SphericalPhotoView and keeps it in the view's renderThread
 * field. startRenderThread picks a renderer from the projection type in the view's photo
 * parameters, then wraps it in a GlPhotoRenderThread. The thread also gets the view's viewport
 * controller, its render listener and the current surface size. Surface events run the base
 * handling and notify the wrapped listener, in an order chosen per event.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.facebook.spherical.photo.model.SphericalPhotoParams;

public final class SphericalPhotoSurfaceListener extends RenderSurfaceListener implements TextureView.SurfaceTextureListener {
    public final SphericalPhotoView view;

    public SphericalPhotoSurfaceListener(SphericalPhotoView sphericalPhotoView, TextureView.SurfaceTextureListener surfaceTextureListener) {
        super(surfaceTextureListener);
        this.view = sphericalPhotoView;
    }

    @Override // app.livingroom.RenderSurfaceListener
    public final RenderThreadBase getRenderThread() {
        return this.view.renderThread;
    }

    @Override // app.livingroom.RenderSurfaceListener
    public final void startRenderThread() {
        BitmapTarget photoSphereRenderer;
        Context context = this.view.getContext();
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        Runnable runnable = this.onSetup;
        Runnable runnable2 = this.onRecycle;
        SphericalPhotoParams sphericalPhotoParams = this.view.photoParams;
        // Missing parameters or a missing projection type end in the Invalid Data exception below,
        // so params must be set before the surface starts a thread.
        if (sphericalPhotoParams != null && sphericalPhotoParams.projectionType != null) {
            // Ordinals 0, 1 and 5 share the sphere renderer, 2 gets the tiled renderer and 3 the
            // cube map renderer; any other ordinal throws.
            switch (sphericalPhotoParams.projectionType.ordinal()) {
                case 0:
                case 1:
                case 5:
                    SphericalPhotoView sphericalPhotoView = this.view;
                    photoSphereRenderer = new PhotoSphereRenderer(sphericalPhotoView.getResources(), this.view.photoParams);
                    break;
                case 2:
                    SphericalPhotoView sphericalPhotoView2 = this.view;
                    TiledPhotoRenderer tiledPhotoRenderer = new TiledPhotoRenderer(sphericalPhotoView2.getResources(), sphericalPhotoView2.photoParams, (Clock) ServiceLocator.getService(0, 17468, sphericalPhotoView2.photoScope), DeviceYearClass.get(sphericalPhotoView2.getContext()), this.surfaceWidth, this.surfaceHeight);
                    photoSphereRenderer = tiledPhotoRenderer;
                    // The notifier fires once the tiled renderer's base tiles are uploaded, as
                    // done in the tile message of GlPhotoRenderThread.
                    tiledPhotoRenderer.readyNotifier = new ProjectionReadyNotifier(this);
                    TileProvider tileProvider = this.view.tileProvider;
                    // A provider set on the view later reaches the renderer through
                    // SphericalPhotoView.setTileProvider instead.
                    if (tileProvider != null) {
                        tiledPhotoRenderer.tileProvider = tileProvider;
                        tiledPhotoRenderer.tileLoader.tileSource = tileProvider.tileSource;
                    }
                    break;
                case 3:
                    SphericalPhotoView sphericalPhotoView3 = this.view;
                    photoSphereRenderer = new CubeMapRenderer(sphericalPhotoView3.getResources(), (Clock) ServiceLocator.getService(0, 17468, this.view.photoScope), this.surfaceWidth, this.surfaceHeight);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown ProjectionType");
            }
            // The view doubles as error reporter; its render listener may still be null here and
            // can be set later.
            this.view.renderThread = new GlPhotoRenderThread(context, surfaceTexture, runnable, runnable2, photoSphereRenderer, this.view.viewportController, this.view, this.view.renderListener, this.surfaceWidth, this.surfaceHeight);
            return;
        }
        throw new IllegalArgumentException("Starting Render Thread with Invalid Data");
    }

    @Override // app.livingroom.RenderSurfaceListener
    public final void clearRenderThread() {
        // Only drops the view's reference; the base onSurfaceTextureDestroyed releases the thread
        // before calling this, and SphericalSurfaceView flags it released first.
        this.view.renderThread = null;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // Base handling runs first, so a thread may already be started when the wrapped listener
        // hears about the surface.
        super.onSurfaceTextureAvailable(surfaceTexture, i, i2);
        this.wrappedListener.onSurfaceTextureAvailable(surfaceTexture, i, i2);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The wrapped listener hears of destruction before the base releases the thread.
        this.wrappedListener.onSurfaceTextureDestroyed(surfaceTexture);
        return super.onSurfaceTextureDestroyed(surfaceTexture);
    }
}
