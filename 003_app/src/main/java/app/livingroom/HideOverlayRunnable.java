/*
 * Clears the overlay's message list, redraws it and hides the view. DebugOverlayController.show
 * posts it with a delay and cancels it whenever another message arrives.
 */
package app.livingroom;

import android.view.View;

public final class HideOverlayRunnable implements Runnable {
    @Override
    public final void run() {
        // Does nothing once the weakly held view has been collected.
        if (this.controller.overlayView.get() != null) {
            final OverlayTextView overlayTextView = (OverlayTextView)this.controller.overlayView.get();
            overlayTextView.messages.clear();
            OverlayTextView.renderMessages(overlayTextView);
            // Must follow renderMessages, which always makes the view VISIBLE.
            overlayTextView.setVisibility(View.GONE);
        }
    }

    public static final String __redex_internal_original_name = "com.facebook.debug.debugoverlay.DebugOverlayController$1";
    public final DebugOverlayController controller;

    public HideOverlayRunnable(final DebugOverlayController controller) {
        this.controller = controller;
    }
}
