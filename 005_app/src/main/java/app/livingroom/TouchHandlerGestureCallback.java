/*
 * Tap callback for Video360TouchHandler that toggles the controls of the handler's view; the tap
 * coordinates are not used.
 */
package app.livingroom;

public final class TouchHandlerGestureCallback implements GestureCallback {
    public final Video360TouchHandler handler;

    public TouchHandlerGestureCallback(Video360TouchHandler video360TouchHandler) {
        this.handler = video360TouchHandler;
    }

    @Override
    public final void onTap(float x, float y) {
        this.handler.plugin.toggleControls();
    }
}
