/*
 * One-shot global layout listener on the channel feed root view. After a layout pass it announces
 * a view for accessibility, unless some view already holds accessibility focus, so the existing
 * focus is not taken over.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ChannelFeedLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ChannelFeedRootView view;
    public ChannelFeedLayoutListener(ChannelFeedRootView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // It removes itself first, so later layout passes never announce again.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View maybeFocusable =
            AccessibilityAnnouncer.findAccessibilityFocus(this.view);
        if (maybeFocusable != null) {
            return;
        }
        View maybeAccessibleView =
            AccessibilityAnnouncer.findAnnouncementView(this.view);
        if (maybeAccessibleView != null) {
            AccessibilityAnnouncer.announce(maybeAccessibleView);
        }
    }
}
