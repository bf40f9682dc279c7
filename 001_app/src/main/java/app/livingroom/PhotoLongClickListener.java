/*
 * Starts photo reordering when a photo in the grid is long-pressed. onLongClick records each grid
 * photo's rect and aspect ratio and readies the shared ReorderView, inflating it on first use. It
 * builds a PhotoRowLayout that stacks the photos in one centred column, and gives each PhotoTile a
 * start rect at its grid photo and an end rect in that column. A separate dragged tile, loaded
 * with the pressed photo, starts under the last touch point. The opening animation starts later,
 * in ScrollOnLayoutListener, once the content has been laid out, and ReorderFinisher is attached
 * to undo all this when the drag ends.
 */
package app.livingroom;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.common.base.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Long-click listener used on {@link PhotoItemView}.
 */
public final class PhotoLongClickListener implements View.OnLongClickListener {

    public final PhotoItemView photoView;

    public PhotoLongClickListener(PhotoItemView photoView) {
        this.photoView = photoView;
    }

    @Override
    public boolean onLongClick(View v) {
        PhotoItemView photoItem = photoView;
        PhotoGridView gridView = photoItem.gridView;
        Point touchPoint = photoItem.lastTouchPoint;
        // nothing to reorder without a grid holding more than one photo
        if (gridView == null || gridView.gridLayout.getChildCount() <= 1) {
            // Returning true still consumes the long click, so nothing else handles it.
            return true;
        }

        // position is the pressed photo's grid index, and also the index of its tile and its
        // aspect ratio in the lists built below.
        int position = gridView.gridLayout.indexOfChild(photoItem);
        List<Pair<Uri, Rect>> uriRects = new ArrayList<>();
        List<Float> aspectRatios = new ArrayList<>();
        Uri draggedUri = null;

        for (int i = 0; i < gridView.gridLayout.getChildCount(); i++) {
            PhotoItemView photo = (PhotoItemView) gridView.gridLayout.getChildAt(i);
            Rect rect = photo.getPhotoRect();
            // Width over height: a 400×200 rect gives 2.0, and the tile heights below are
            // baseHeight divided by this.
            float aspectRatio = (float) rect.width() / rect.height();
            uriRects.add(new Pair<>(photo.imageUri, rect));
            aspectRatios.add(aspectRatio);
            if (i == position) {
                draggedUri = photo.imageUri;
            }
        }

        // the reorder view is inflated lazily on first use
        if (gridView.reorderView == null) {
            gridView.reorderView = (ReorderView) gridView.reorderStub.inflate();
        } else {
            gridView.reorderView.setVisibility(View.VISIBLE);
        }

        // From here touch events go to the reorder view; ReorderFinisher clears this target again.
        gridView.touchDispatcher.setDispatchTarget(gridView.reorderView);

        ReorderView reorderView = gridView.reorderView;
        View parent = (View) gridView.gridLayout.getParent();
        Preconditions.checkState(uriRects.size() == aspectRatios.size());

        // ReorderSpringListener checks for OPENING to treat the next spring run as the opening
        // animation.
        reorderView.reorderState.setState(VisibilityState2.OPENING);
        reorderView.captionEditText.setBackgroundDrawable(new ColorDrawable(-1));
        reorderView.captionEditText.setVisibility(View.VISIBLE);
        reorderView.draggedTile.setVisibility(View.VISIBLE);
        reorderView.originalIndex = position;
        reorderView.currentIndex = position;
        reorderView.parentView = parent;
        reorderView.gridView = gridView;
        // The layout takes the size of the grid's parent, with the same margin above and below.
        // baseHeight is 40% of the width, raised to at most 75% when there is room to fill the
        // height, and scrollOffset centres the pressed photo where the scroll range allows.
        reorderView.layout = new PhotoRowLayout(parent.getWidth(), parent.getHeight(),
                reorderView.resources.getDimensionPixelSize(R.dimen.composer_photo_margin),
                reorderView.resources.getDimensionPixelSize(R.dimen.composer_photo_margin),
                reorderView.resources.getDimensionPixelSize(R.dimen.composer_photo_spacing),
                position,
                aspectRatios);
        // add new tiles if needed
        int tilesNeeded = uriRects.size() - reorderView.photoTiles.size();
        // The tile pool is kept across long clicks and resized to one tile per photo; new tiles
        // join the content baseHeight wide and baseHeight / ratio tall.
        if (tilesNeeded > 0) {
            for (int i = 0; i < tilesNeeded; i++) {
                PhotoTile photoTile = new PhotoTile(reorderView.getContext());
                reorderView.photoTiles.add(photoTile);
            }

            // Only tiles without a parent are added, so tiles already in the content are not added
            // twice.
            for (int i = 0; i < reorderView.photoTiles.size(); i++) {
                PhotoTile photoTile = (PhotoTile) reorderView.photoTiles.get(i);
                if (photoTile.getParent() == null) {
                    float aspectRatio = aspectRatios.get(i);
                    int height = (int) (reorderView.layout.baseHeight / aspectRatio);
                    reorderView.contentLayout.addView(
                            photoTile, reorderView.layout.baseHeight, height);
                }
            }

        } else if (tilesNeeded < 0) {
            // Surplus tiles are taken from the front of the pool and detached from the content.
            for (int i = 0; i < -tilesNeeded; i++) {
                PhotoTile photoTile = (PhotoTile) reorderView.photoTiles.remove(0);
                reorderView.contentLayout.removeView(photoTile);
            }
        }

        // update old tiles
        for (int i = 0; i < uriRects.size(); i++) {
            PhotoTile photoTile = (PhotoTile) reorderView.photoTiles.get(i);
            // ReorderSpringListener locks every tile again once the opening finishes.
            photoTile.locked = false;
            photoTile.setCurrentRect(uriRects.get(i).second);
        }

        // reset the scroll spring to the new layout's scroll position
        ScrollSpringController scrollController = reorderView.scrollController;
        PhotoRowLayout layout = reorderView.layout;
        // scrolling is cleared first because setCurrentValue notifies ScrollSpringListener at
        // once, and that listener scrolls the view only while scrolling is true.
        scrollController.scrolling = false;
        Spring scrollSpring = scrollController.spring;
        // Zeroes the velocity and makes the current value the end value, so any earlier scroll
        // motion stops.
        scrollSpring.rememberCurrentValue();
        scrollController.layout = layout;
        // This is the spring's own config object, so the friction applies to it directly.
        scrollController.springConfig.friction = ScrollSpringController.HIGH_FRICTION;
        scrollSpring.setCurrentValue(layout.scrollOffset);

        // The content must be at least contentHeight tall for scrollOffset to be reachable; the
        // layout listener scrolls there after this height has been laid out.
        reorderView.contentLayout.setMinimumHeight((int) reorderView.layout.contentHeight);
        ViewTreeObserver observer = reorderView.contentLayout.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ScrollOnLayoutListener(reorderView));

        int yOffset = reorderView.layout.startOffset;
        for (int i = 0; i < reorderView.photoTiles.size(); i++) {
            PhotoTile photoTile = (PhotoTile) reorderView.photoTiles.get(i);
            float aspectRatio = aspectRatios.get(i);
            int height = (int) (reorderView.layout.baseHeight / aspectRatio);
            // Tiles are baseHeight wide and centred: with width 1000 and baseHeight 400 each
            // starts at x 300, and a tile of ratio 2 is 200 tall, so the next one starts 200 +
            // spacing lower.
            int xOffset = (reorderView.layout.width - reorderView.layout.baseHeight) >> 1;

            Rect rect = new Rect(xOffset, yOffset,
                    xOffset + reorderView.layout.baseHeight, yOffset + height);
            // Moves the start rect down by scrollOffset, matching the scroll that
            // ScrollOnLayoutListener applies before the spring runs.
            photoTile.currentRect.offset(0, reorderView.layout.scrollOffset);
            photoTile.setCurrentRect(photoTile.currentRect);
            photoTile.setEndRect(rect);
            yOffset += height;
            yOffset += reorderView.layout.spacing;
        }

        int draggedTileHeight = (int) (reorderView.layout.baseHeight / aspectRatios.get(position));
        PhotoTile dragged = (PhotoTile) reorderView.photoTiles.get(position);
        // The pressed photo's own tile is dimmed to mark the slot the dragged tile heads for.
        dragged.setAlpha(0.3f);

        if (reorderView.draggedTile.getParent() == null) {
            reorderView.addView(reorderView.draggedTile,
                    reorderView.layout.baseHeight, draggedTileHeight);
        }

        // a relative uri is a plain file path
        if (!draggedUri.isAbsolute()) {
            draggedUri = Uri.fromFile(new File(draggedUri.toString()));
        }

        // The request builder is shared, so the caller context and image request are set before
        // every build to give each controller its own request.
        reorderView.imageRequestBuilder.setCallerContext(ReorderView.CALLER_CONTEXT);
        ImageRequestBuilder3 draggedRequest = ImageRequestBuilder3.newBuilderWithSource(draggedUri);
        draggedRequest.resizeOptions = new ResizeSpec(reorderView.layout.baseHeight, draggedTileHeight);
        reorderView.imageRequestBuilder.setImageRequest(draggedRequest.build());

        reorderView.draggedTile.setController(reorderView.imageRequestBuilder.build());
        // The dragged tile starts over the pressed grid photo and heads for that photo's slot in
        // the column; it switches from LIFT_CONFIG to SETTLE_CONFIG once opening ends.
        reorderView.draggedTile.setCurrentRect(uriRects.get(position).second);
        reorderView.draggedTile.setEndRect(dragged.getEndRect());
        reorderView.draggedTile.setTouchPoint(touchPoint.x, touchPoint.y);
        reorderView.draggedTile.finishListener = new ReorderFinisher(reorderView);
        reorderView.draggedTile.setSpringConfig(ReorderView.LIFT_CONFIG);

        for (int i = 0; i < uriRects.size(); i++) {
            // Tile images are decoded at the provider's size converted to pixels, not at
            // baseHeight, with the height taken from each aspect ratio.
            int size = DensityUtil.toPixels(reorderView.getContext(), reorderView.sizeProvider.getSize());
            float aspectRatio = aspectRatios.get(i);
            int height = (int) (size / aspectRatio);
            reorderView.imageRequestBuilder.setCallerContext(ReorderView.CALLER_CONTEXT);
            ImageRequestBuilder3 tileRequest = ImageRequestBuilder3.newBuilderWithSource(uriRects.get(i).first);
            tileRequest.resizeOptions = new ResizeSpec(size, height);
            reorderView.imageRequestBuilder.setImageRequest(tileRequest.build());

            PhotoTile photoTile = (PhotoTile) reorderView.photoTiles.get(i);
            photoTile.setController(reorderView.imageRequestBuilder.build());
        }

        return true;
    }
}
