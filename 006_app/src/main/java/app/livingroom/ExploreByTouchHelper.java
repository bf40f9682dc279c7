package app.livingroom;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

/**
 * Virtual accessibility items inside a host view, named as items: which item a point hits
 * (Integer.MIN_VALUE for none), which items there are, how each is described and what an action
 * on it does.
 */
public abstract class ExploreByTouchHelper extends AccessibilityHelper {
    protected ExploreByTouchHelper(View host) {
        super(host);
    }

    public abstract int hitTestItem(float x, float y);

    public abstract void describeItem(int virtualViewId, AccessibilityEvent event);

    public abstract void describeItemNode(int virtualViewId, AccessibilityNodeInfoCompat node);

    public abstract void collectVisibleItems(List<Integer> visibleItems);

    public abstract boolean onPerformActionForItem(int virtualViewId, int action, Bundle arguments);

    @Override
    public final int getVirtualViewAt(float x, float y) {
        int item = hitTestItem(x, y);
        return item == Integer.MIN_VALUE ? -1 : item;
    }

    @Override
    public final void populateEventText(int virtualViewId, AccessibilityEvent event) {
        describeItem(virtualViewId, event);
    }

    @Override
    public final void populateNodeInfo(int virtualViewId, AccessibilityNodeInfoCompat info) {
        describeItemNode(virtualViewId, info);
    }

    @Override
    public final void getVisibleVirtualViewIds(List outIds) {
        collectVisibleItems(outIds);
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return performItemAction(virtualViewId, action) || onPerformActionForItem(virtualViewId, action, arguments);
    }

    /** A click on an item (action 16) is reported to accessibility services as the item's click. */
    public boolean performItemAction(int virtualViewId, int action) {
        if (action == 16) {
            return sendAccessibilityEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_CLICKED);
        }
        return false;
    }
}
