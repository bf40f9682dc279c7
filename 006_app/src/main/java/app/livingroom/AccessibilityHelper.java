/*
 * Acts as the accessibility delegate of one host view that draws several virtual items. It turns
 * hovers into hover-enter and hover-exit events, and it builds accessibility nodes for the host
 * and each item through a node provider. The subclass supplies hit testing, the list of visible
 * ids, text, node details and actions. The helper remembers the hovered id, so each change sends
 * each event only once.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives accessibility services virtual views inside one host view. The subclass says which virtual
 * view lies under a point, which ones there are, what each says and what each does; a hover moves
 * between them. A negative id stands for no virtual view.
 */
public abstract class AccessibilityHelper extends AccessibilityDelegateCompat {
    private final View hostView;
    private final AccessibilityManager accessibilityManager;
    /**
     * Starts at -1, the value meaning no virtual view is hovered.
     */
    private int hoveredViewId = -1;

    protected AccessibilityHelper(View host) {
        this.hostView = host;
        // May be null; every method below checks for that and does nothing when it is.
        this.accessibilityManager = (AccessibilityManager) host.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public abstract int getVirtualViewAt(float x, float y);

    public abstract void populateEventText(int virtualViewId, AccessibilityEvent event);

    public abstract void populateNodeInfo(int virtualViewId, AccessibilityNodeInfoCompat info);

    public abstract void getVisibleVirtualViewIds(List outIds);

    public abstract boolean performAction(int virtualViewId, int action, Bundle arguments);

    /** Sends an event of the type for the virtual view, its text filled in by the subclass. */
    public static boolean sendEventForVirtualView(AccessibilityHelper helper, int virtualViewId, int eventType) {
        // Ids below zero, which includes the "none" value, never produce an event, so callers can
        // pass -1 without checking first.
        if (virtualViewId < 0 || helper.accessibilityManager == null || !helper.accessibilityManager.isEnabled()) {
            return false;
        }
        ViewParent parent = helper.hostView.getParent();
        // A host that is not attached to a parent has no one to forward the event to, so nothing
        // is sent.
        if (parent == null) {
            return false;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        // The two-argument setSource marks the event as coming from the virtual item rather than
        // from the host itself.
        event.setSource(helper.hostView, virtualViewId);
        event.setPackageName(helper.hostView.getContext().getPackageName());
        helper.populateEventText(virtualViewId, event);
        // The parent chain decides whether the event reaches the accessibility services, and this
        // result comes from it.
        return parent.requestSendAccessibilityEvent(helper.hostView, event);
    }

    public final boolean sendAccessibilityEvent(int virtualViewId, int eventType) {
        return sendEventForVirtualView(this, virtualViewId, eventType);
    }

    /** While touch exploration is on, a hover over the host moves to the virtual view under it. */
    public final boolean dispatchHoverEvent(MotionEvent event) {
        // Hovers are handled only while touch exploration is on; otherwise they pass through to
        // the host's normal handling.
        if (this.accessibilityManager == null || !this.accessibilityManager.isEnabled() || !this.accessibilityManager.isTouchExplorationEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_ENTER:
            case MotionEvent.ACTION_HOVER_MOVE:
                int virtualViewId = getVirtualViewAt(event.getX(), event.getY());
                updateHoveredView(virtualViewId);
                // Returning false when no virtual item is under the point lets the host deal with
                // the hover itself.
                return virtualViewId >= 0;
            case MotionEvent.ACTION_HOVER_EXIT:
                updateHoveredView(-1);
                // Leaving the host clears the hovered item, and the event always counts as
                // handled.
                return true;
            default:
                return false;
        }
    }

    /**
     * Repeated hovers over the same item send nothing, so moving within one item does not repeat
     * its announcement.
     */
    private void updateHoveredView(int virtualViewId) {
        if (virtualViewId == this.hoveredViewId) {
            return;
        }
        // The old id must be saved before it is overwritten, because the exit event below is for
        // the old item.
        int previous = this.hoveredViewId;
        this.hoveredViewId = virtualViewId;
        // The enter for the new item goes first, then the exit for the old one. Moving from item 2
        // to item 5 sends enter(5) and then exit(2); leaving the host from item 5 skips enter(-1)
        // through the negative check and sends only exit(5).
        sendEventForVirtualView(this, virtualViewId, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        sendEventForVirtualView(this, previous, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
    }

    /** The host and its virtual views as accessibility nodes, for the host to hand out. */
    public final AccessibilityNodeProvider getNodeProvider() {
        return new AccessibilityNodeProvider() {
            @Override
            public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                View host = AccessibilityHelper.this.hostView;
                // View.NO_ID asks for the host's own node, which lists the subclass's visible ids
                // as its virtual children.
                if (virtualViewId == View.NO_ID) {
                    AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host);
                    host.onInitializeAccessibilityNodeInfo(info);
                    List ids = new ArrayList();
                    getVisibleVirtualViewIds(ids);
                    for (Object id : ids) {
                        // Each entry the subclass adds must be an Integer, or this cast throws.
                        info.addChild(host, (Integer) id);
                    }
                    return info;
                }
                // A virtual item's node gets the host as its parent and the app's package name
                // before the subclass fills in the rest.
                AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host, virtualViewId);
                info.setPackageName(host.getContext().getPackageName());
                info.setParent(host);
                populateNodeInfo(virtualViewId, new AccessibilityNodeInfoCompat(info));
                return info;
            }

            @Override
            public boolean performAction(int virtualViewId, int action, Bundle arguments) {
                // Actions on the host go to the view itself; actions on virtual items go to the
                // subclass.
                if (virtualViewId == View.NO_ID) {
                    return AccessibilityHelper.this.hostView.performAccessibilityAction(action, arguments);
                }
                return AccessibilityHelper.this.performAction(virtualViewId, action, arguments);
            }
        };
    }
}
