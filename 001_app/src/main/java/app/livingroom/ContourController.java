package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The contour guides of the sticker overlay: horizontal and vertical items a dragged sticker snaps
 * to while the state is in mode 1, and the view that draws their guide lines.
 */
public final class ContourController {
    /** A sticker further than this from a guide does not snap to it. */
    public static final float SNAP_DISTANCE = DensityUtil2.dpToPx(8.0f);
    /** How far a pinned sticker is dragged before it leaves the guide. */
    public static final float MAX_OFFSET = DensityUtil2.dpToPx(16.0f);

    public final State state = new State();
    public final List<ContourItem> horizontalItems = new ArrayList<>();
    public final List<ContourItem> verticalItems = new ArrayList<>();
    public View view;

    /** The guide mode (1 while guides act) and the sticker's bounds as the guides last saw them. */
    public static final class State {
        public int mode;
        public final Rect bounds = new Rect();
    }

    /** The sticker has met the item's guide: the item holds it there and shows its line. */
    public static void detachItem(ContourController controller, ContourItem item) {
        item.pinned = true;
        item.offset = 0.0f;
        if (item.guideView != null) {
            item.guideView.setVisibility(View.VISIBLE);
        }
        if (controller.view != null) {
            controller.view.invalidate();
        }
    }

    public static void hideGuide(View guideView) {
        guideView.setVisibility(View.INVISIBLE);
    }
}
