/*
 * Holds one output surface for a MultiSurfaceRenderer: its window surface is made once, in the
 * renderer's GL context, and the shared input texture is drawn onto it at the holder's size.
 */
package app.livingroom;

import com.facebook.mediastreaming.opt.common.SurfaceHolder;

/** One preview surface a MultiSurfaceRenderer draws each frame onto, in the renderer's GL context. */
public final class SurfaceRenderTarget {
    public final SurfaceHolder holder;
    public final MultiSurfaceRenderer.WindowSurface windowSurface;
    private final MultiSurfaceRenderer.InputTexture inputTexture;

    public SurfaceRenderTarget(SurfaceHolder holder, MultiSurfaceRenderer.GlContext glContext, MultiSurfaceRenderer.InputTexture inputTexture) {
        this.holder = holder;
        this.windowSurface = glContext.createWindowSurface(holder.surface);
        this.inputTexture = inputTexture;
    }

    /**
     * The window surface must be made current before drawing, and swapping then shows the drawn
     * frame.
     */
    public void draw() {
        windowSurface.makeCurrent();
        inputTexture.draw(holder.width, holder.height);
        windowSurface.swapBuffers(-1);
    }
}
