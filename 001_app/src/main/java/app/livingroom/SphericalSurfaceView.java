/*
 * Base TextureView for spherical content; it installs a RenderSurfaceListener around the app's
 * listener and controls that listener's render thread. Photo and video subclasses get their own
 * listener type from createTextureListener. The control methods post message codes to the thread's
 * handler and do nothing when there is no listener, thread or handler. Setting a null listener
 * tears the thread down, and a recycler path lets a managed surface texture be supplied directly
 * instead of waiting for TextureView. Errors and events go to a reporting service looked up
 * through glHelper.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;

import com.google.common.base.Preconditions;

public abstract class SphericalSurfaceView extends HardwareTextureView implements ErrorReporter2 {
    public final Handler mainHandler;
    public RenderSurfaceListener textureListener;
    public ScopeSnapshot glHelper;

    public SphericalSurfaceView(Context context) {
        this(context, null, 0);
    }

    public SphericalSurfaceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SphericalSurfaceView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.mainHandler = new Handler(Looper.getMainLooper());
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.glHelper = new ScopeSnapshot(1, serviceLocator);
    }

    public void setSensorEnabled(boolean z) {
        RenderThreadBase renderThread;
        if (this.textureListener != null && (renderThread = this.textureListener.getRenderThread()) != null && renderThread.handler != null) {
            // Code 5 is sent when enabling and 6 when disabling.
            renderThread.handler.sendEmptyMessage(z ? 5 : 6);
        }
    }

    public final void requestRefresh() {
        RenderThreadBase renderThread;
        if (this.textureListener != null && (renderThread = this.textureListener.getRenderThread()) != null && renderThread.handler != null) {
            renderThread.handler.sendEmptyMessage(3);
        }
    }

    public final void startRenderThreadIfNeeded() {
        if (this.textureListener != null) {
            this.textureListener.tryStartRenderThread();
        }
    }

    public final void pauseSensors() {
        RenderThreadBase renderThread;
        if (this.textureListener != null && (renderThread = this.textureListener.getRenderThread()) != null) {
            // Unlike the other controls, this changes the thread's fields directly from the
            // calling thread instead of posting a message.
            renderThread.sensorsPaused = true;
            OrientationSensorListener sensorListener = renderThread.sensorListener;
            SensorManager sensorManager = sensorListener.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(sensorListener);
            }
        }
    }

    public final void resumeRendering() {
        if (this.textureListener != null) {
            this.textureListener.start();
        }
    }

    @Override // app.livingroom.HardwareTextureView, android.view.TextureView
    public void setSurfaceTextureListener(TextureView.SurfaceTextureListener surfaceTextureListener) {
        if (surfaceTextureListener != null) {
            // A wrapper is reused when it already wraps this listener; otherwise a new one is
            // built, and since photo and video wrappers keep the thread on the view, the new
            // wrapper still finds it.
            if (this.textureListener == null || this.textureListener.wrappedListener != surfaceTextureListener) {
                this.textureListener = createTextureListener(surfaceTextureListener);
            }
            // createTextureListener can return null for other subclasses, and then TextureView
            // gets no listener.
            if (this.textureListener != null) {
                this.textureListener.hasRecycler = this.managedSurfaceCallback != null;
            }
            super.setSurfaceTextureListener(this.textureListener);
        } else {
            if (this.textureListener != null) {
                RenderThreadBase renderThread = this.textureListener.getRenderThread();
                if (renderThread != null) {
                    if (renderThread.handler != null) {
                        // Code 2 reaches the thread before it is flagged released and detached;
                        // for photo and video views clearRenderThread only nulls the view's field.
                        renderThread.handler.sendEmptyMessage(2);
                    }
                    renderThread.released = true;
                    this.textureListener.clearRenderThread();
                }
                this.textureListener = null;
            }
            super.setSurfaceTextureListener(null);
        }
    }

    @Override // app.livingroom.HardwareTextureView
    public void setManagedSurfaceCallback(ManagedSurfaceCallback managedSurfaceCallback) {
        // The given callback is wrapped together with this view, and hasRecycler is set so surface
        // destruction no longer releases the thread.
        super.setManagedSurfaceCallback(new ManagedSurfaceCallbackWrapper(this, managedSurfaceCallback));
        if (this.textureListener != null) {
            this.textureListener.hasRecycler = true;
        }
    }

    /**
     * Mirrors onSurfaceTextureAvailable for a supplied texture, using the view's current size and
     * the given runnables and replaying deferred start requests, but surfaceAvailable is not set.
     * A listener must already be installed, which checkState enforces, and setSurfaceTexture runs
     * last, after any thread was started.
     */
    public void setSurfaceTextureWithRecycler(SurfaceTexture surfaceTexture, Runnable runnable, Runnable runnable2) {
        Preconditions.checkState(this.textureListener != null);
        int width = getWidth();
        int height = getHeight();
        RenderSurfaceListener renderSurfaceListener = this.textureListener;
        renderSurfaceListener.surfaceWidth = width;
        renderSurfaceListener.surfaceHeight = height;
        renderSurfaceListener.onSetup = runnable;
        renderSurfaceListener.onRecycle = runnable2;
        renderSurfaceListener.surfaceTexture = surfaceTexture;
        if (renderSurfaceListener.startRequested) {
            renderSurfaceListener.start();
            renderSurfaceListener.startRequested = false;
        }
        if (renderSurfaceListener.startPending) {
            renderSurfaceListener.tryStartRenderThread();
            renderSurfaceListener.startPending = false;
        }
        setSurfaceTexture(surfaceTexture);
    }

    @Override // app.livingroom.ErrorReporter2
    public final void logError(String str, String str2, Throwable th) {
        ((ErrorReporter7) ServiceLocator.getService(0, 16967, this.glHelper)).softReport(str, str2, th);
    }

    /**
     * Like logError but without a throwable, sent as a plain report instead of a soft one.
     */
    public final void logEvent(String str, String str2) {
        ((ErrorReporter7) ServiceLocator.getService(0, 16967, this.glHelper)).report(str, str2);
    }

    /**
     * Photo views get a photo listener and CustomTextureView gets a video one. Any other subclass
     * returns its own listener field, ignoring the argument.
     */
    private final RenderSurfaceListener createTextureListener(TextureView.SurfaceTextureListener surfaceTextureListener) {
        if (this instanceof SphericalPhotoView) {
            return new SphericalPhotoSurfaceListener((SphericalPhotoView) this, surfaceTextureListener);
        }
        if (!(this instanceof CustomTextureView)) {
            return this.textureListener;
        }
        return new SphericalVideoSurfaceListener((CustomTextureView) this, surfaceTextureListener);
    }
}
