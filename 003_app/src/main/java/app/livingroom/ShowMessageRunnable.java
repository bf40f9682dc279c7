/*
 * Adds one message to the debug overlay, creating and attaching the overlay view on first use or
 * after the previous view was collected. DebugOverlayController.show posts it through its handler
 * before rescheduling the hide.
 */
package app.livingroom;

import android.view.Gravity;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class ShowMessageRunnable implements Runnable {
    @Override
    public final void run() {
        final DebugOverlayController controller = this.controller;
        // Only a weak reference is kept, so a collected view causes a new one to be built and
        // added to the window manager.
        if (controller.overlayView == null || controller.overlayView.get() == null) {
            final OverlayTextView view = new OverlayTextView(controller.context, null);
            // Full width and wrapped height, flagged neither touchable nor focusable so input
            // passes through to whatever lies beneath; gravity pins the view to the top left.
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowTypeCompat.getOverlayType(2006), WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, -3);
            params.gravity = Gravity.TOP | Gravity.LEFT;
            controller.windowManager.addView(view, params);
            controller.overlayView = new WeakReference(view);
        }
        final DebugOverlayController controller2 = this.controller;
        final LogCategory category = this.category;
        final String message = this.message;
        if (controller2.overlayView != null && controller2.overlayView.get() != null) {
            final OverlayTextView overlayTextView = (OverlayTextView)controller2.overlayView.get();
            // The newest message goes first. When the list reaches 41, the oldest entry at the end
            // is dropped, bringing the list back to 40.
            overlayTextView.messages.addFirst(new OverlayLogEntry(message, category));
            // Keep at most 40 messages on screen.
            if (overlayTextView.messages.size() > 40) {
                overlayTextView.messages.removeLast();
            }
            OverlayTextView.renderMessages(overlayTextView);
        }
    }

    public static final String __redex_internal_original_name = "com.facebook.debug.debugoverlay.DebugOverlayController$2";
    public final LogCategory category;
    public final DebugOverlayController controller;
    public final String message;

    public ShowMessageRunnable(final DebugOverlayController controller, final LogCategory category, final String message) {
        this.controller = controller;
        this.category = category;
        this.message = message;
    }
}
