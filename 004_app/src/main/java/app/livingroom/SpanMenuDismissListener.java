package app.livingroom;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.PopupMenu;

/** Hands the accessibility focus back to the text once its menu of links closes. */
public final class SpanMenuDismissListener implements PopupMenu.OnDismissListener {
    private final View view;

    public SpanMenuDismissListener(View view) {
        this.view = view;
    }

    @Override
    public final void onDismiss(PopupMenu menu) {
        this.view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
