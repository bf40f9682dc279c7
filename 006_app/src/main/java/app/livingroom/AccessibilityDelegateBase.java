package app.livingroom;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * Accessibility delegate of a recycler list: when accessibility focus moves to one of its rows,
 * onChildFocused hears it, and focusChild brings that row fully onto the screen.
 */
public abstract class AccessibilityDelegateBase extends View.AccessibilityDelegate {
    public final BaseRecyclerView list;

    public AccessibilityDelegateBase(BaseRecyclerView list) {
        this.list = list;
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            onChildFocused(child, new AccessibilityInfo(event));
        }
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }

    public abstract void onChildFocused(View view, AccessibilityInfo focusEvent);

    public void focusChild(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), false);
    }
}
