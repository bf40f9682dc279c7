/*
 * Receives a render thread's errors, frame-rendered signals and surface teardown.
 */
package app.livingroom;

public interface RenderThreadListener {
    void onError(Exception exc);

    void onFrameRendered();

    void onSurfaceDestroyed();
}
