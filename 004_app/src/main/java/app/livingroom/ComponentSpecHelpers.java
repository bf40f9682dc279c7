package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;

/** Helpers of the comment action row: its touch handler and the bar it shows while the reactions dock is open. */
public final class ComponentSpecHelpers {
    /** How the bar under an open dock is laid out: its height, in dips. */
    public static final class UfiConfig {
        public final float heightDip;

        public UfiConfig(float heightDip) {
            this.heightDip = heightDip;
        }
    }

    public static final UfiConfig defaultUfiConfig = new UfiConfig(40.0F);

    private ComponentSpecHelpers() {
    }

    /**
     * The touch handler of a comment's metadata row: a touch hands the dock to the selection
     * controller, which opens the reactions dock on a long press and picks a reaction as the
     * finger moves. Without a controller a touch is not consumed.
     */
    public static ClickHandler2 create(ViewerContextProvider dockConfigProvider, final ReactionsDockSupport dockSupport, final CommentSelectionController selectionController) {
        ClickHandler2 handler = new ClickHandler2();
        if (selectionController != null) {
            handler.listener = (view, event) -> {
                selectionController.attachTo(dockSupport);
                return selectionController.onTouch(view, view, event);
            };
        }
        return handler;
    }

    /**
     * The bar shown while the dock is open: it keeps the bar's room, empty, under the dock, which
     * draws the reactions over it.
     */
    public static Component createUfi(ComponentContext c, UfiMode mode, UfiConfig config) {
        Component bar = Row.create(c).build();
        Component.getCommonProps(bar).heightPx((int) (config.heightDip * c.androidContext.getResources().getDisplayMetrics().density));
        return bar;
    }
}
