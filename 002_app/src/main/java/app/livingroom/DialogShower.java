package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTree;

/**
 * Shows a tooltip anchored to a component of the context's tree, found by its key path
 * (TrackingParams). Nothing is shown while the context has no tree or the anchor is not laid out.
 */
public final class DialogShower {
    private DialogShower() {
    }

    public static void show(ComponentContext c, DialogWrapper tooltip, String anchorKey) {
        show(c, tooltip, anchorKey, 0, 0);
    }

    public static void show(ComponentContext c, DialogWrapper tooltip, String anchorKey, int xOffset, int yOffset) {
        ComponentTree tree = c.getComponentTree();
        if (tree != null) {
            tree.showTooltip(tooltip, anchorKey, xOffset, yOffset);
        }
    }

    public static void showWithOffset(ComponentContext c, DialogWrapper tooltip, String anchorKey, int xOffset, int yOffset) {
        show(c, tooltip, anchorKey, xOffset, yOffset);
    }
}
