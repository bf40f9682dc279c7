/*
 * Asks EGL twice with the same attribute list. The first call only counts the matches, and the
 * second fills an array of that size. The first match is returned. A failed call or no match
 * throws instead of returning null.
 */
package app.livingroom;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks the EGL configuration the map renders with: OpenGL ES 2 on a window, RGBA 8888 when the
 * map is translucent and RGB 565 otherwise, with a 16-bit depth and an 8-bit stencil buffer.
 */
public final class EglConfigChooser {
    /**
     * EGL10 does not define the OpenGL ES 2 renderable bit, so it is declared here.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;
    public final boolean translucent;

    public EglConfigChooser(boolean translucent) {
        this.translucent = translucent;
    }

    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] attributes = {
                EGL10.EGL_RED_SIZE, translucent ? 8 : 5,
                EGL10.EGL_GREEN_SIZE, translucent ? 8 : 6,
                EGL10.EGL_BLUE_SIZE, translucent ? 8 : 5,
                EGL10.EGL_ALPHA_SIZE, translucent ? 8 : 0,
                EGL10.EGL_DEPTH_SIZE, 16,
                EGL10.EGL_STENCIL_SIZE, 8,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        // The null config array makes this first call report only the number of matches in
        // count[0].
        int[] count = new int[1];
        if (!egl.eglChooseConfig(display, attributes, null, 0, count)) {
            throw new RuntimeException("eglChooseConfig() failed: " + egl.eglGetError());
        }
        // A display with no match throws here, so configs below always has at least one entry.
        if (count[0] < 1) {
            throw new RuntimeException("No suitable EGL configuration found");
        }
        EGLConfig[] configs = new EGLConfig[count[0]];
        if (!egl.eglChooseConfig(display, attributes, configs, count[0], count)) {
            throw new RuntimeException("eglChooseConfig() failed: " + egl.eglGetError());
        }
        return configs[0];
    }
}
