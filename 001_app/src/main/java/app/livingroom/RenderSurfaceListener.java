/*
 * Wraps an app's TextureView listener and ties a render thread's lifetime to the surface. It
 * records the surface texture and size; when start or tryStartRenderThread arrives before any
 * surface exists, the request is kept in startRequested or startPending and replayed once the
 * surface appears. The thread is reached only through getRenderThread, startRenderThread and
 * clearRenderThread, which subclasses override to keep it on their view; the base versions require
 * the instance to be a PanoramaSurfaceListener. With hasRecycler set, surface destruction leaves
 * the thread running.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.google.common.base.Preconditions;

public abstract class RenderSurfaceListener implements TextureView.SurfaceTextureListener {
    /**
     * Mirrors whether the view has a managed surface callback; it picks the runnables handed to a
     * new thread and stops destruction from releasing it.
     */
    public boolean    hasRecycler;
    public boolean    startPending;
    public boolean    startRequested;
    public boolean    surfaceAvailable;
    public int        surfaceHeight;
    public int        surfaceWidth;
    public SurfaceTexture surfaceTexture;
    public Runnable   onSetup;
    public Runnable   onRecycle;
    public final TextureView.SurfaceTextureListener wrappedListener;

    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        this.surfaceAvailable = true;
        // With a recycler, setup and recycle share one SurfaceCallbackRunnable; without one, both
        // are null.
        SurfaceCallbackRunnable surfaceCallbackRunnable = this.hasRecycler ? new SurfaceCallbackRunnable(this) : null;
        this.surfaceWidth = i;
        this.surfaceHeight = i2;
        this.onSetup = surfaceCallbackRunnable;
        this.onRecycle = surfaceCallbackRunnable;
        this.surfaceTexture = surfaceTexture;
        // Fields are set first because start checks surfaceTexture and startRenderThread reads the
        // size and runnables. If both flags are set, start creates the thread and
        // tryStartRenderThread then finds it and resumes it.
        if (this.startRequested) {
            start();
            this.startRequested = false;
        }
        if (this.startPending) {
            tryStartRenderThread();
            this.startPending = false;
        }
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // With a recycler the thread and texture stay alive, and false tells TextureView not to
        // release the texture itself.
        if (this.hasRecycler) {
            return false;
        }
        if (getRenderThread() != null) {
            getRenderThread().release();
            clearRenderThread();
        }
        this.surfaceTexture = null;
        // Under the TextureView contract, true lets the view release the texture; this is true
        // once a surface has been reported available to this listener.
        return this.surfaceAvailable;
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        // Size is stored even without a thread, so a thread created later starts at the current
        // size.
        this.surfaceWidth = i;
        this.surfaceHeight = i2;
        if (getRenderThread() != null) {
            getRenderThread().onSurfaceChanged(i, i2);
        }
    }

    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        this.wrappedListener.onSurfaceTextureUpdated(surfaceTexture);
    }

    public final void start() {
        if (this.surfaceTexture == null) {
            this.startRequested = true;
        } else if (getRenderThread() == null) {
            startRenderThread();
            Preconditions.checkNotNull(getRenderThread());
            getRenderThread().start();
            this.startRequested = false;
        }
    }

    public RenderSurfaceListener(TextureView.SurfaceTextureListener surfaceTextureListener) {
        Preconditions.checkNotNull(surfaceTextureListener);
        this.wrappedListener = surfaceTextureListener;
    }

    public final void tryStartRenderThread() {
        if (this.surfaceTexture == null) {
            this.startPending = true;
        } else if (getRenderThread() != null) {
            // An existing thread is resumed, not rebuilt.
            getRenderThread().resume();
        } else {
            start();
        }
    }

    public RenderThreadBase getRenderThread() {
        return ((PanoramaSurfaceListener) this).renderThread;
    }

    public void startRenderThread() {
        PanoramaSurfaceListener panoramaSurfaceListener = (PanoramaSurfaceListener) this;
        // Both renderer flags are read from services at this moment, so a change to them only
        // affects the next thread.
        panoramaSurfaceListener.renderThread = new PanoramaRenderThread(
                panoramaSurfaceListener,
                panoramaSurfaceListener.context,
                panoramaSurfaceListener.surfaceTexture,
                panoramaSurfaceListener.onSetup,
                panoramaSurfaceListener.onRecycle,
                new PanoramaRenderer(
                        ((ExperimentConfig3) ((ComposerPrefsStore) ServiceLocator.getService(4, 24677, panoramaSurfaceListener.scope)).composerConfig).isEnabled(287105678842890L),
                        ((GatekeeperStore2) ServiceLocator.getService(6, 49377, panoramaSurfaceListener.scope)).getFlag(1092, false),
                        panoramaSurfaceListener.panoramaConfig),
                panoramaSurfaceListener,
                panoramaSurfaceListener.viewWidth,
                panoramaSurfaceListener.viewHeight,
                true,
                20);
    }

    public void clearRenderThread() {
        PanoramaSurfaceListener panoramaSurfaceListener = (PanoramaSurfaceListener) this;
        // Releases before dropping the reference, whereas the photo and video overrides only null
        // the view's field.
        if (panoramaSurfaceListener.renderThread != null) {
            panoramaSurfaceListener.renderThread.release();
            panoramaSurfaceListener.renderThread = null;
        }
    }
}
