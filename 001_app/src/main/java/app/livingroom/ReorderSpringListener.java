/*
 * Drives the reorder view's main spring for both opening and closing, told apart by the reorder
 * state, which must be OPENING or REORDERING. On each update it fades the grid's parent, moves
 * every tile between its start and end rects, and stretches the scale view to the first tile's
 * width. At rest it either finishes opening, locking the tiles and attaching the scroll listener,
 * or finishes closing and hides the reorder view.
 */
package app.livingroom;

import android.view.View;
import com.google.common.base.Preconditions;

import java.util.Iterator;

public final class ReorderSpringListener extends AnimationCallbackBase {
    public final ReorderView reorderView;

    public ReorderSpringListener(ReorderView reorderView) {
        this.reorderView = reorderView;
    }

    @Override
    public void onSpringAtRest(Spring spring) {
        boolean expectedState;
        if (reorderView.reorderState.state == VisibilityState2.OPENING) {
            expectedState = true;
        } else {
            expectedState = reorderView.reorderState.state == VisibilityState2.REORDERING;
        }

        Preconditions.checkArgument(expectedState);

        if (reorderView.reorderState.state == VisibilityState2.OPENING) {
            reorderView.reorderingEnabled = false;
            reorderView.reorderState.setState(VisibilityState2.OPENED);
            Iterator iterator = reorderView.photoTiles.iterator();
            while (iterator.hasNext()) {
                ((PhotoTile) iterator.next()).locked = true;
            }
            reorderView.captionEditText.scrollListeners.add(reorderView.scrollListener);
            reorderView.draggedTile.setSpringConfig(ReorderView.SETTLE_CONFIG);
            return;
        }
        // Closing done: the grid photos reappear and the
        // overlay hides.
        reorderView.captionEditText.setVisibility(View.GONE);
        reorderView.reorderState.setState(VisibilityState2.CLOSED);
        PhotoGridView gridView = reorderView.gridView;
        for (int i = 0; i < gridView.gridLayout.getChildCount(); i++) {
            ((PhotoItemView) gridView.gridLayout.getChildAt(i)).contentView.setVisibility(View.VISIBLE);
        }
        gridView.reorderView.setVisibility(View.GONE);
        gridView.gridLayout.requestLayout();
        // Resets the stretch applied during the updates.
        reorderView.scaleView.setScaleX(1.0f);
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        boolean expectedState;
        if (reorderView.reorderState.state == VisibilityState2.OPENING) {
            expectedState = true;
        } else {
            expectedState = reorderView.reorderState.state == VisibilityState2.REORDERING;
        }

        Preconditions.checkArgument(expectedState);

        double currentValue = spring.getCurrentValue();
        boolean zero = reorderView.reorderState.state == VisibilityState2.OPENING;
        // Only the first half of the spring fades: a value of 0.25 gives progress 0.5, and from
        // 0.5 on progress stays at 1. Opening fades the grid out (alpha 1 − progress) and closing
        // fades it back in.
        double progress = MathUtil2.clamp(currentValue, 0.0d, 0.5d) / 0.5d;
        float transparency = (float) (zero ? 1.0d - progress : progress);
        reorderView.parentView.setAlpha(transparency);
        Iterator iterator = reorderView.photoTiles.iterator();
        while (iterator.hasNext()) {
            // Each tile is placed between its current and end rects according to the spring value
            // over the range 0 to 1.
            PhotoTile.updateFromSpring((PhotoTile) iterator.next(), currentValue, 0.0d, 1.0d);
        }
        // The first tile's width over the layout width, plus 0.1: a 400-pixel tile in a 1000-pixel
        // layout gives 0.5.
        float scale = (float) ((PhotoTile) reorderView.photoTiles.get(0)).currentRect.width() / reorderView.layout.width;
        reorderView.scaleView.setScaleX(0.1f + scale);
    }
}
