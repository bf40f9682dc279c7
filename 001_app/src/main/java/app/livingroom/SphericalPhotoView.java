/*
 * Holds what a photo render thread is built from (photo parameters, tile provider, viewport
 * controller and render listener) and posts work to that thread once it exists. Each queue method
 * sends a code that GlPhotoRenderThread.handleMessage understands: 8 for a bitmap, 9 for a tile,
 * 10 for an overlay texture and 11 for a redraw. Nothing is sent while there is no thread or
 * handler, and the methods differ in who then closes the image reference. Only the listener and
 * tile provider setters also update a running thread; the other inputs apply to the next thread.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Message;
import android.util.AttributeSet;

import com.facebook.spherical.photo.model.SphericalPhotoParams;

public class SphericalPhotoView extends SphericalSurfaceView implements SphericalViewListener {
    public RenderThreadListener renderListener;
    public SphericalPhotoParams photoParams;
    public TileProvider tileProvider;
    public ViewportController viewportController;
    public ScopeSnapshot photoScope;

    public final boolean isRenderingEnabled() {
        return true;
    }

    public SphericalPhotoView(Context context) {
        this(context, null, 0);
    }

    public SphericalPhotoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SphericalPhotoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.photoScope = new ScopeSnapshot(2, serviceLocator);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PopoverStyleable.ATTRS);
        // Index 0 of the styleable holds an optional content description string resource, where 0
        // means unset.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        if (resourceId != 0) {
            setContentDescription(context.getText(resourceId));
        }
        obtainStyledAttributes.recycle();
    }

    public RenderMode2 getRenderMethod() {
        // Both getters return null until a render thread exists.
        if (this.renderThread != null) {
            return ((BitmapTarget) this.renderThread.renderer).getViewState();
        }
        return null;
    }

    public PhotoViewport getRendererStats() {
        if (this.renderThread != null) {
            return ((BitmapTarget) this.renderThread.renderer).getFrameStats();
        }
        return null;
    }

    public void setSphericalPhotoParams(SphericalPhotoParams sphericalPhotoParams) {
        this.photoParams = sphericalPhotoParams;
    }

    public void setSphericalPhotoRenderThreadListener(RenderThreadListener renderThreadListener) {
        this.renderListener = renderThreadListener;
        // Also swaps the running thread's listener, so errors and frame signals go to the new one
        // at once.
        if (this.renderThread != null) {
            this.renderThread.listener = this.renderListener;
        }
    }

    public void setTileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        if (this.renderThread != null) {
            RenderThreadBase renderThreadBase = this.renderThread;
            if (renderThreadBase.renderer instanceof TiledPhotoRenderer) {
                TiledPhotoRenderer tiledPhotoRenderer = (TiledPhotoRenderer) renderThreadBase.renderer;
                tiledPhotoRenderer.tileProvider = tileProvider;
                // Clearing the provider also clears the tile loader's source.
                tiledPhotoRenderer.tileLoader.tileSource = tileProvider != null ? tileProvider.tileSource : null;
            }
        }
    }

    public void setViewportController(ViewportController viewportController) {
        this.viewportController = viewportController;
    }

    public final void requestRedraw() {
        RenderThreadBase renderThreadBase = this.renderThread;
        if (renderThreadBase != null && renderThreadBase.handler != null) {
            renderThreadBase.handler.sendEmptyMessage(11);
        }
    }

    public final void queueBitmap(CloseableReference imageReference) {
        // Always sends arg1 as 1, which handleMessage passes on to renderBitmap.
        sendBitmap(imageReference, 1);
    }

    public final void queueTexture(CloseableReference imageReference) {
        RenderThreadBase renderThreadBase = this.renderThread;
        if (renderThreadBase != null && renderThreadBase.handler != null) {
            Message obtain = Message.obtain();
            obtain.what = 10;
            obtain.obj = imageReference;
            renderThreadBase.handler.sendMessage(obtain);
        } else if (imageReference != null) {
            imageReference.close();
        }
    }

    /**
     * Posts a clone that the handler closes, so the caller still owns the reference it passed;
     * with no handler nothing is cloned or sent.
     */
    public final void sendBitmap(CloseableReference imageReference, int i) {
        RenderThreadBase renderThreadBase = this.renderThread;
        if (renderThreadBase != null && renderThreadBase.handler != null) {
            Message obtain = Message.obtain();
            obtain.what = 8;
            obtain.obj = imageReference.clone();
            obtain.arg1 = i;
            renderThreadBase.handler.sendMessage(obtain);
        }
    }

    public final void queueTileRequest(TileRequest tileRequest) {
        RenderThreadBase renderThreadBase = this.renderThread;
        if (renderThreadBase != null && renderThreadBase.handler != null) {
            Message obtain = Message.obtain();
            obtain.what = 9;
            obtain.obj = tileRequest;
            renderThreadBase.handler.sendMessage(obtain);
        } else {
            // An unsent tile request has its reference closed here, matching the close in
            // handleMessage.
            CloseableReference.closeSafely(tileRequest.reference);
        }
    }

    /**
     * Assigned and cleared by SphericalPhotoSurfaceListener.
     */
    public GlPhotoRenderThread renderThread;
}
