/*
 * Registered on the share button's view tree; on the first pre-draw it unregisters itself and ends
 * the share_button_initialized performance marker through the controller's injector.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Ends the share_button_initialized marker when the share button first draws, then stops
 * listening.
 */
public final class ShareButtonPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final InspirationShareButtonController controller;
    public final View shareButton;

    public ShareButtonPreDrawListener(InspirationShareButtonController controller, View shareButton) {
        this.controller = controller;
        this.shareButton = shareButton;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing the listener before ending the marker keeps later frames from ending it again.
        this.shareButton.getViewTreeObserver().removeOnPreDrawListener(this);
        ((PerfMarkerLogger) ServiceLocator.getService(5, 18101, this.controller.injector)).markEnd("share_button_initialized");
        // Returning true lets this frame go ahead and draw.
        return true;
    }
}
