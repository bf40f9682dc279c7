/*
 * Gives the renderer's bitmap target a way back to its GlPhotoRenderThread: surface teardown goes
 * to the thread's listener, which must be set, and markDirty requests one redraw.
 */
package app.livingroom;

public final class PhotoRenderCallback {
    public final GlPhotoRenderThread renderThread;

    public PhotoRenderCallback(GlPhotoRenderThread glPhotoRenderThread) {
        this.renderThread = glPhotoRenderThread;
    }

    public final void onSurfaceDestroyed() {
        this.renderThread.listener.onSurfaceDestroyed();
    }

    public final void markDirty() {
        this.renderThread.pendingUpdate = true;
    }
}
