/*
 * A HandlerThread runs setUp from onLooperPrepared, so the handler stays null until the thread is
 * up. Calls to resume, onSurfaceChanged and release made before then send nothing; only the fields
 * they set carry over, and setUp reads them. The EGL display, context and surface are made, used
 * and destroyed only on that thread. Width, height, paused, released and handler are volatile
 * because callers write them from other threads.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * Drives a GL thread that draws its renderer into a surface texture. It sets up EGL on the texture when
 * it starts, then draws a frame every frame interval while it is not paused, looking where the
 * viewport (and, when enabled, the device's orientation sensor) points. Messages: 1 draw,
 * 2 release, 3 refresh, 4 surface size, 5/6 sensors on/off, 7 resume; other codes go to
 * {@link #handleMessage}.
 */
public abstract class RenderThreadBase {
    /**
     * Used when the given frame interval is zero or negative; 16 ms is about 60 frames a second.
     */
    private static final int DEFAULT_FRAME_INTERVAL_MS = 16;
    public final Context context;
    public final SurfaceTexture surfaceTexture;
    public final Runnable onSetup;
    public final Runnable onRecycle;
    public final BitmapSource renderer;
    public final ViewportController viewport;
    public final ErrorReporter2 errorReporter;
    /**
     * Written by onSurfaceChanged on the caller's thread; drawFrame reads them for the aspect
     * ratio, and setUp reads them for the first viewport.
     */
    public volatile int width;
    public volatile int height;
    public final float[] viewMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];
    public final float[] textureMatrix = new float[16];
    private final float[] orientationMatrix = new float[16];
    public final boolean sensorsEnabled;
    public final int frameIntervalMs;
    public final OrientationSensorListener sensorListener;
    public volatile Handler handler;
    /**
     * Set by messages 5 and 6; while it is true, drawFrame leaves the sensor reading out of the
     * view.
     */
    public volatile boolean sensorsPaused;
    /**
     * Set by release on any thread and by a failed setup; setUp quits on it, and the frame loop
     * and refresh stop drawing.
     */
    public volatile boolean released;
    /**
     * Written by pause without a message: the next frame message sees it and does not reschedule,
     * so the loop ends until message 7.
     */
    private volatile boolean paused;
    private HandlerThread thread;
    /**
     * The EGL_NO values mean not created; the failure path and releaseGl test them before
     * destroying anything.
     */
    private EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    public RenderThreadBase(Context context, SurfaceTexture surfaceTexture, Runnable onSetup, Runnable onRecycle, BitmapSource renderer, ViewportController viewport, ErrorReporter2 errorReporter, int width, int height, boolean sensorsEnabled, int frameIntervalMs) {
        this.context = context;
        this.surfaceTexture = surfaceTexture;
        this.onSetup = onSetup;
        this.onRecycle = onRecycle;
        this.renderer = renderer;
        this.viewport = viewport;
        this.errorReporter = errorReporter;
        this.width = width;
        this.height = height;
        this.sensorsEnabled = sensorsEnabled;
        // For example, 0 or -5 gives 16.
        this.frameIntervalMs = frameIntervalMs > 0 ? frameIntervalMs : DEFAULT_FRAME_INTERVAL_MS;
        this.sensorListener = new OrientationSensorListener(context);
        Matrix.setIdentityM(this.viewMatrix, 0);
        Matrix.setIdentityM(this.textureMatrix, 0);
    }

    /** Starts the GL thread; it sets up and draws its first frame as soon as it runs. */
    public void start() {
        // Overriding onLooperPrepared runs setup on the new thread before its looper handles any
        // message.
        this.thread = new HandlerThread("SphericalRenderThread") {
            @Override
            protected void onLooperPrepared() {
                setUp(getLooper());
            }
        };
        this.thread.start();
    }

    private void setUp(Looper looper) {
        this.handler = new Handler(looper, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                return dispatch(message);
            }
        });
        // A release before this point found no handler to send message 2 to, so the flag is the
        // only sign; quitting here ends the thread without making any EGL state.
        if (this.released) {
            this.thread.quit();
            return;
        }
        try {
            setUpGl();
        } catch (RuntimeException e) {
            reportError("GL setup failed", e);
            // setUpGl may throw after getting the display or after creating the context or
            // surface, so whatever exists is unbound and destroyed; the null checks cover create
            // calls that returned null.
            if (this.eglDisplay != EGL14.EGL_NO_DISPLAY) {
                EGL14.eglMakeCurrent(this.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                if (this.eglSurface != null && this.eglSurface != EGL14.EGL_NO_SURFACE) {
                    EGL14.eglDestroySurface(this.eglDisplay, this.eglSurface);
                }
                if (this.eglContext != null && this.eglContext != EGL14.EGL_NO_CONTEXT) {
                    EGL14.eglDestroyContext(this.eglDisplay, this.eglContext);
                }
                EGL14.eglTerminate(this.eglDisplay);
            }
            this.eglSurface = EGL14.EGL_NO_SURFACE;
            this.eglContext = EGL14.EGL_NO_CONTEXT;
            this.eglDisplay = EGL14.EGL_NO_DISPLAY;
            this.released = true;
            this.thread.quit();
            return;
        }
        // Shaders load only once the context is current, and the viewport takes the size held at
        // this moment, which onSurfaceChanged may already have updated.
        this.renderer.loadShaders();
        this.renderer.setViewport(this.width, this.height);
        if (this.onSetup != null) {
            this.onSetup.run();
        }
        if (this.sensorsEnabled) {
            this.sensorListener.register(this.handler);
        }
        this.handler.sendEmptyMessage(1);
    }

    private boolean dispatch(Message message) {
        switch (message.what) {
            case 1:
                // The next frame is queued frameIntervalMs after this draw ends, so the period is
                // draw time plus the interval.
                if (!this.paused && !this.released) {
                    drawFrame();
                    this.handler.sendEmptyMessageDelayed(1, this.frameIntervalMs);
                }
                return true;
            case 2:
                // The GL objects are released before the looper quits; quitting drops any messages
                // still queued.
                releaseGl();
                this.thread.quit();
                return true;
            case 3:
                // Refresh draws one frame even while paused, without scheduling another.
                if (!this.released) {
                    drawFrame();
                }
                return true;
            case 4:
                // arg1 and arg2 carry the width and height posted by onSurfaceChanged.
                this.renderer.setViewport(message.arg1, message.arg2);
                return true;
            case 5:
                this.sensorsPaused = false;
                this.sensorListener.register(this.handler);
                return true;
            case 6:
                this.sensorsPaused = true;
                this.sensorListener.unregister();
                return true;
            case 7:
                // Only a paused thread gets a new frame message, so resuming a running loop does
                // not start a second one beside it.
                if (this.paused) {
                    this.paused = false;
                    this.handler.sendEmptyMessage(1);
                }
                return true;
            default:
                return handleMessage(message);
        }
    }

    /** Message codes of the subclass; true when handled. */
    public boolean handleMessage(Message message) {
        return false;
    }

    public void onSurfaceChanged(int width, int height) {
        // Stored first so drawFrame's aspect ratio follows at once, and so setUp uses them when no
        // handler exists yet to take message 4.
        this.width = width;
        this.height = height;
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, 4, width, height));
        }
    }

    /** Draws one frame from where the viewport looks and shows it. */
    public void drawFrame() {
        ViewOrientation orientation = this.viewport != null ? this.viewport.getViewOrientation() : null;
        // With no orientation or a non-positive fov, 70 degrees is used; a 1920 by 1080 surface
        // gives aspect 1.78, and zero height falls back to 1 instead of dividing by zero.
        float fov = orientation != null && orientation.fov > 0 ? orientation.fov : 70.0f;
        float aspect = this.height > 0 ? (float) this.width / this.height : 1.0f;
        Matrix.perspectiveM(this.projectionMatrix, 0, fov, aspect, 0.1f, 100.0f);
        Matrix.setIdentityM(this.orientationMatrix, 0);
        if (orientation != null) {
            // Each rotateM multiplies on the right, so the matrix is roll times pitch times yaw,
            // in degrees.
            Matrix.rotateM(this.orientationMatrix, 0, orientation.roll, 0.0f, 0.0f, 1.0f);
            Matrix.rotateM(this.orientationMatrix, 0, orientation.pitch, 1.0f, 0.0f, 0.0f);
            Matrix.rotateM(this.orientationMatrix, 0, orientation.yaw, 0.0f, 1.0f, 0.0f);
        }
        // The sensor rotation is applied after the viewport's only when sensors are on, not paused
        // and have produced a reading; otherwise the viewport rotation alone is the view.
        if (this.sensorsEnabled && !this.sensorsPaused && this.sensorListener.hasReading) {
            Matrix.multiplyMM(this.viewMatrix, 0, this.orientationMatrix, 0, this.sensorListener.rotationMatrix, 0);
        } else {
            System.arraycopy(this.orientationMatrix, 0, this.viewMatrix, 0, 16);
        }
        this.renderer.draw(this.viewMatrix, this.projectionMatrix, this.textureMatrix);
        // Skipped when no window surface exists.
        if (this.eglSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglSwapBuffers(this.eglDisplay, this.eglSurface);
        }
    }

    /** Continues drawing after a pause. */
    public void resume() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(7);
        }
    }

    /** Stops the frame loop until resume. */
    public void pause() {
        this.paused = true;
    }

    /** Lets go of the GL objects and the surface on the thread, then ends it. */
    public void release() {
        // Set before messaging so a thread not yet set up quits in setUp, and the sensors are
        // unregistered from the calling thread at once.
        this.released = true;
        this.sensorListener.unregister();
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(2);
        }
    }

    public final void reportError(String message, Throwable error) {
        if (this.errorReporter != null) {
            this.errorReporter.logError(getClass().getSimpleName(), message, error);
        }
    }

    private void setUpGl() {
        this.eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (!EGL14.eglInitialize(this.eglDisplay, version, 0, version, 1)) {
            throw new IllegalStateException("eglInitialize failed");
        }
        // Asks for an RGBA 8888 config that supports OpenGL ES 2, taking only the first match.
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(this.eglDisplay, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new IllegalStateException("No EGL config");
        }
        this.eglContext = EGL14.eglCreateContext(this.eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        this.eglSurface = EGL14.eglCreateWindowSurface(this.eglDisplay, configs[0], this.surfaceTexture, new int[]{EGL14.EGL_NONE}, 0);
        // Each failure throws an IllegalStateException, which setUp catches as a RuntimeException
        // and cleans up after.
        if (this.eglContext == null || this.eglSurface == null || !EGL14.eglMakeCurrent(this.eglDisplay, this.eglSurface, this.eglSurface, this.eglContext)) {
            throw new IllegalStateException("eglMakeCurrent failed");
        }
    }

    private void releaseGl() {
        // The renderer lets go first, while its context is still current; onRecycle runs after the
        // surface is destroyed but before the context is.
        this.renderer.release();
        if (this.eglDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(this.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (this.eglSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(this.eglDisplay, this.eglSurface);
            }
            if (this.onRecycle != null) {
                this.onRecycle.run();
            }
            if (this.eglContext != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(this.eglDisplay, this.eglContext);
            }
            EGL14.eglTerminate(this.eglDisplay);
        }
        // Resetting to the EGL_NO values makes a second call skip all EGL teardown.
        this.eglSurface = EGL14.EGL_NO_SURFACE;
        this.eglContext = EGL14.EGL_NO_CONTEXT;
        this.eglDisplay = EGL14.EGL_NO_DISPLAY;
    }
}
