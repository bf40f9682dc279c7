/*
 * Ends a drag. It hides the dragged tile, hands touches back to the grid, sends every tile toward
 * a grid photo's rect and starts the closing spring. It then moves the dragged photo's grid item,
 * and its entry in the composer's selected photos, to the new index. It acts only in the
 * REORDERING state; ReorderSpringListener completes the close when the spring comes to rest.
 */
package app.livingroom;

import android.graphics.Rect;

import android.view.View;
import com.facebook.goodwill.composer.GoodwillComposerEvent;
import com.facebook.goodwill.composer.GoodwillComposerEvent$GoodwillPhoto;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class ReorderFinisher {

    public final ReorderView reorderView;

    public ReorderFinisher(ReorderView reorderView) {
        this.reorderView = reorderView;
    }

    public void finishReorder() {
        // Throws if reordering is already closed; in the OPENING or OPENED state the call does
        // nothing.
        Preconditions.checkArgument(reorderView.reorderState.state != VisibilityState2.CLOSED);
        if (reorderView.reorderState.state == VisibilityState2.REORDERING) {
            reorderView.draggedTile.setVisibility(View.GONE);
            ((PhotoTile) reorderView.photoTiles.get(reorderView.currentIndex)).setAlpha(1.0f);
            PhotoGridView gridView = reorderView.gridView;
            int currentIndex = reorderView.currentIndex;
            int originalIndex = reorderView.originalIndex;
            gridView.touchDispatcher.setDispatchTarget(null);
            gridView.gridLayout.requestFocus();
            // The rects are read before the grid is reordered below, so tile i heads for the rect
            // of the item at grid index i at this moment.
            List<Rect> photoRects = new ArrayList<>();
            for (int i = 0; i < gridView.gridLayout.getChildCount(); i++) {
                photoRects.add(((PhotoItemView) gridView.gridLayout.getChildAt(i)).getPhotoRect());
            }
            ReorderView gridReorderView = gridView.reorderView;
            Preconditions.checkArgument(gridReorderView.reorderState.state == VisibilityState2.REORDERING);
            // send every tile back to its photo's place in the grid
            int index = 0;
            for (PhotoTile photoTile : (List<PhotoTile>) gridReorderView.photoTiles) {
                photoTile.locked = false;
                Rect rect = photoRects.get(index);
                // Shifted by the reorder content's scroll so the rect is in the same scrolled
                // coordinates as the tiles.
                rect.offset(0, gridReorderView.captionEditText.getScrollY());
                photoTile.setEndRect(rect);
                index++;
            }
            // This 0 to 1 run plays as the closing animation, because ReorderSpringListener sees
            // the REORDERING state.
            gridReorderView.spring.addListener(gridReorderView.springListener);
            Spring spring = gridReorderView.spring;
            spring.setCurrentValue(0.0d);
            spring.setEndValue(1.0d);
            // move the dragged photo to its new position
            if (currentIndex != originalIndex) {
                // The item is removed, then inserted: with four photos, original 0 and current 2,
                // [A,B,C,D] becomes [B,C,A,D]. selectedPhotos gets the same move, so it stays in
                // grid order.
                PhotoItemView movedItem = (PhotoItemView) gridView.gridLayout.getChildAt(originalIndex);
                gridView.gridLayout.removeViewAt(originalIndex);
                gridView.gridLayout.addView(movedItem, currentIndex);
                GoodwillComposerEvent composerEvent = gridView.composerEvent;
                GoodwillComposerEvent$GoodwillPhoto photo = movedItem.photo;
                composerEvent.selectedPhotos.remove(photo);
                GoodwillComposerEvent updatedEvent = gridView.composerEvent;
                GoodwillComposerEvent$GoodwillPhoto movedPhoto = movedItem.photo;
                updatedEvent.selectedPhotos.add(currentIndex, movedPhoto);
            }
            gridView.gridLayout.requestLayout();
        }
    }
}
