/*
 * Tap callback for the full-screen 360 touch plugin; the tap coordinates are not used.
 */
package app.livingroom;

public final class FullscreenGestureCallback implements GestureCallback {
    public final Fullscreen360TouchPlugin plugin;

    public FullscreenGestureCallback(Fullscreen360TouchPlugin fullscreen360TouchPlugin) {
        this.plugin = fullscreen360TouchPlugin;
    }

    @Override
    public final void onTap(final float x, final float y) {
        Fullscreen360TouchPlugin fullscreen360TouchPlugin = this.plugin;
        // With fullscreen enabled, a tap sends a VISIBLE visibility-state event; otherwise it
        // sends a controls event asking for AUTO_HIDE.
        if (fullscreen360TouchPlugin.fullscreenEnabled) {
            fullscreen360TouchPlugin.eventBus.dispatchEvent(new VisibilityStateEvent(VisibilityState2.VISIBLE));
            return;
        }
        fullscreen360TouchPlugin.eventBus.dispatchEvent(new ControlsVisibilityEvent(VisibilityState2.AUTO_HIDE));
    }
}
