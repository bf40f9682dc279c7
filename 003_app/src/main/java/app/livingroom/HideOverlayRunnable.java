package app.livingroom;

/**
 * Only ever posted by show, after a ShowMessageRunnable on the same handler, so overlayView is
 * already assigned when this runs.
 */
public final class HideOverlayRunnable implements Runnable {
    @Override
    public final void run() {
        if (this.controller.overlayView.get() != null) {
            final OverlayTextView overlayTextView = (OverlayTextView)this.controller.overlayView.get();
            overlayTextView.messages.clear();
            OverlayTextView.renderMessages(overlayTextView);
            // Must follow renderMessages, which always makes the view VISIBLE. 8 is View.GONE.
            overlayTextView.setVisibility(8);
        }
    }

    public static final String __redex_internal_original_name = "com.facebook.debug.debugoverlay.DebugOverlayController$1";
    public final DebugOverlayController controller;

    public HideOverlayRunnable(final DebugOverlayController controller) {
        this.controller = controller;
    }
}
