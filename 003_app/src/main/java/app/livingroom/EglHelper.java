/*
 * Holds the EGL objects one render thread works with: egl, display, config, context and surface.
 * egl and the others must be set before createSurface is called. The EGL_NO_* values mark objects
 * that were never made or have been released. The destroy methods check for them, so calling them
 * more than once is harmless. finish releases in reverse order of creation.
 */
package app.livingroom;

import android.view.TextureView;

import com.mapbox.mapboxsdk.log.Logger;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * The EGL display, context and window surface a TextureViewRenderThread draws the map through. The
 * render thread creates them; this makes the surface on the view's texture and tears them down.
 */
public final class EglHelper {
    /**
     * Held weakly; once the view is collected, createSurface fails instead of drawing to it.
     */
    public final WeakReference<TextureView> viewReference;
    public final boolean translucent;
    public EGL10 egl;
    public EGLConfig eglConfig;
    /**
     * The EGL_NO_* starting values let finish and the destroy methods tell what still needs
     * releasing.
     */
    public EGLDisplay eglDisplay = EGL10.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL10.EGL_NO_CONTEXT;
    public EGLSurface eglSurface = EGL10.EGL_NO_SURFACE;

    public EglHelper(WeakReference<TextureView> viewReference, boolean translucent) {
        this.viewReference = viewReference;
        this.translucent = translucent;
    }

    /** Makes a window surface on the view's texture current; false when the view is gone or EGL refuses. */
    public boolean createSurface() {
        // Releases any earlier surface first, so a new texture replaces the old surface and does
        // not leave it behind.
        destroySurface(this);
        TextureView view = viewReference.get();
        if (view != null && view.getSurfaceTexture() != null) {
            // An attribute list holding only EGL_NONE asks for no extra surface attributes.
            eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, view.getSurfaceTexture(), new int[]{EGL10.EGL_NONE});
        } else {
            eglSurface = EGL10.EGL_NO_SURFACE;
        }
        if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
            // Only a bad native window is logged; any other failure just returns false.
            if (egl.eglGetError() == EGL10.EGL_BAD_NATIVE_WINDOW) {
                Logger.w("Mbgl-TextureViewRenderThread", "createWindowSurface returned EGL_BAD_NATIVE_WINDOW.");
            }
            return false;
        }
        // The same surface is used for both drawing and reading.
        if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            Logger.w("Mbgl-TextureViewRenderThread", String.format("eglMakeCurrent: %s", egl.eglGetError()));
            return false;
        }
        return true;
    }

    public static void destroySurface(EglHelper helper) {
        if (helper.eglSurface == EGL10.EGL_NO_SURFACE) {
            return;
        }
        // Unbinds first, since the surface may be current on this thread; a failure is logged and
        // destruction goes on.
        if (!helper.egl.eglMakeCurrent(helper.eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)) {
            Logger.w("Mbgl-TextureViewRenderThread", String.format("Could not release the current EGL surface: %s", helper.egl.eglGetError()));
        }
        if (!helper.egl.eglDestroySurface(helper.eglDisplay, helper.eglSurface)) {
            Logger.w("Mbgl-TextureViewRenderThread", String.format("Could not destroy the EGL surface: %s", helper.egl.eglGetError()));
        }
        // Reset even when destruction failed, so later calls do not retry it.
        helper.eglSurface = EGL10.EGL_NO_SURFACE;
    }

    public static void destroyContext(EglHelper helper) {
        if (helper.eglContext == EGL10.EGL_NO_CONTEXT) {
            return;
        }
        if (!helper.egl.eglDestroyContext(helper.eglDisplay, helper.eglContext)) {
            Logger.w("Mbgl-TextureViewRenderThread", String.format("Could not destroy the EGL context: %s", helper.egl.eglGetError()));
        }
        helper.eglContext = EGL10.EGL_NO_CONTEXT;
    }

    /** Releases the surface, the context and the display; run when the render thread ends. */
    public void finish() {
        // No EGL object means nothing was set up, so there is nothing to release.
        if (egl == null) {
            return;
        }
        // The surface goes before the context, and the display is terminated last.
        destroySurface(this);
        destroyContext(this);
        if (eglDisplay != EGL10.EGL_NO_DISPLAY) {
            if (!egl.eglTerminate(eglDisplay)) {
                Logger.w("Mbgl-TextureViewRenderThread", String.format("Could not terminate the EGL display: %s", egl.eglGetError()));
            }
            eglDisplay = EGL10.EGL_NO_DISPLAY;
        }
    }
}
