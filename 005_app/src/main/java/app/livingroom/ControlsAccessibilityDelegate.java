package app.livingroom;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Brings the controls up when accessibility focus lands on them, so a screen reader user can
 * reach the buttons before they hide.
 */
public final class ControlsAccessibilityDelegate extends View.AccessibilityDelegate {
    public final VideoControlsView controls;

    public ControlsAccessibilityDelegate(VideoControlsView controls) {
        this.controls = controls;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            this.controls.hideHandler.removeMessages(1);
            this.controls.showControlsAfter(0);
        }
    }
}
