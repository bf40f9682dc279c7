/*
 * Maps touch points and virtual view ids onto the drawables of a GridAdapter for accessibility
 * exploration. collectVisibleItems lists the indices that have item text, hitTestItem walks that
 * list to find the drawable under a point, and describeItemNode fills a node's bounds and text.
 * Subclasses add items by overriding collectVisibleItems, isValidItem and getItemBounds.
 */
package app.livingroom;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.List;

public class GridExploreHelper extends ExploreByTouchHelper {
    private GridAdapter gridController;
    /**
     * Scratch rect overwritten on every describeItemNode call, so the node gets a copy of the
     * bounds rather than the drawable's own Rect.
     */
    private final Rect tempRect = new Rect();
    /**
     * When true, described nodes also get the Button class name.
     */
    public boolean buttonRole;

    /**
     * Returns Integer.MIN_VALUE when no listed item contains the point; performItemAction treats
     * that value as no item. Indices outside the adapter's range, which an overriding
     * collectVisibleItems may add, are skipped rather than looked up.
     */
    public int hitTestItem(float x, float y) {
        ArrayList<Integer> items = new ArrayList<>();
        collectVisibleItems(items);
        for (int i = 0; i < items.size(); i++) {
            int item = items.get(i);
            if (item >= 0 && item < gridController.getNumDraweeControllers() && gridController.getDrawable(item).getBounds().contains((int) x, (int) y)) {
                return item;
            }
        }
        return Integer.MIN_VALUE;
    }

    public final void describeItem(int virtualViewId, AccessibilityEvent event) {
        event.setContentDescription(gridController.getItemText(virtualViewId));
    }

    public final void describeItemNode(int virtualViewId, AccessibilityNodeInfoCompat node) {
        if (isValidItem(virtualViewId)) {
            String itemText = gridController.getItemText(virtualViewId);
            getItemBounds(virtualViewId, tempRect);
            node.A0D(tempRect);
            node.A0N(itemText);
            node.A0A(16);
            if (buttonRole) {
                node.A0X(true);
                node.A0M(Button.class.getName());
            }
        }
    }

    /**
     * Items whose text is null are left out of the list, so touch exploration can never land on
     * them.
     */
    public void collectVisibleItems(List<Integer> visibleItems) {
        for (int x = 0; x < gridController.getNumDraweeControllers(); x = x + 1) {
            if (gridController.getItemText(x) != null) {
                visibleItems.add(x);
            }
        }
    }

    /**
     * Returns false for every item and action.
     */
    public final boolean onPerformActionForItem(int virtualViewId, int action, Bundle bundle) {
        return false;
    }

    public GridExploreHelper(GridAdapter drawer) {
        super(drawer);
        this.gridController = drawer;
        this.buttonRole = false;
    }

    /**
     * With a null rect, the drawable's live bounds object is returned instead of a copy.
     */
    public Rect getItemBounds(int index, Rect myRect) {
        Rect bounds = gridController.getDrawable(index).getBounds();
        if (myRect != null) {
            myRect.set(bounds);
            return myRect;
        }
        return bounds;
    }

    /**
     * Checks the range only, so an item with null text is still valid here even though
     * collectVisibleItems leaves it out.
     */
    public boolean isValidItem(int index) {
        if (index < 0 || index >= gridController.getNumDraweeControllers()) {
            return false;
        }
        return true;
    }

    /**
     * Action requests for the no-item id or for items without text return false without reaching
     * the base helper.
     */
    @Override
    public final boolean performItemAction(int virtualViewId, int action) {
        if (virtualViewId != Integer.MIN_VALUE && gridController.getItemText(virtualViewId) != null) {
            return super.performItemAction(virtualViewId, action);
        }
        return false;
    }
}
