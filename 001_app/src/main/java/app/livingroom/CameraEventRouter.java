/*
 * Forwards each frame received through onFrame to an EventRegistry, which is built once around
 * this router's own CallbackDispatcher.
 */
package app.livingroom;

public final class CameraEventRouter implements FrameListener3 {
    public CameraSettings sink;
    public final CallbackDispatcher dispatcher = new CallbackDispatcher();
    private final EventRegistry registry = new EventRegistry(this.dispatcher, 0);

    @Override
    public final void onFrame(CameraFrame frame) {
        this.registry.registerListener(frame);
    }
}
