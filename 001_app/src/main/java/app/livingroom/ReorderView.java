/*
 * Keeps the photo tiles in a list whose order is the new photo order, while a DraggedPhotoTile
 * follows the finger and a spring drives settling. Once the state leaves CLOSED, touches go
 * through onTouchEvent. Each move drags the tile and calls updateDropSlot, which may move the
 * dragged photo's entry in photoTiles and lay every slot out again. Lifting the finger releases
 * the tile toward the slot at currentIndex. While scrollListener is registered, the scroll view
 * also calls updateDropSlot, so a column scrolling under a still finger can still change the slot.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.facebook.common.callercontext.CallerContext;
import java.util.ArrayList;
import java.util.List;

/**
 * The overlay that reorders the composer's photos: the photos stand as tiles in one scrolling
 * column, and the long-pressed one is dragged over them. Dropping it over another tile's slot
 * moves it there; when it settles the overlay closes and the grid takes the new order.
 */
public final class ReorderView extends FrameLayout {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(ReorderView.class);
    public static final SpringConfig3 LIFT_CONFIG = SpringConfig3.fromOrigamiValues(40.0d, 7.0d);
    public static final SpringConfig3 SETTLE_CONFIG = SpringConfig3.fromOrigamiValues(60.0d, 9.0d);
    /** The size, in dp, the tiles' images are decoded at. */
    private static final int TILE_IMAGE_SIZE_DP = 160;

    public final ReorderState reorderState = new ReorderState();
    public final Resources resources;
    public final List photoTiles = new ArrayList();
    public final View scaleView;
    public final ReorderScrollView captionEditText;
    public final FrameLayout contentLayout;
    public final DraggedPhotoTile draggedTile;
    public final Spring spring;
    public final ReorderSpringListener springListener;
    public final ScrollSpringController scrollController;
    public final Runnable scrollListener;
    public final ImageRequestBuilder2 imageRequestBuilder;
    public SizeProvider sizeProvider = () -> TILE_IMAGE_SIZE_DP;
    public PhotoGridView gridView;
    public View parentView;
    public PhotoRowLayout layout;
    public int originalIndex;
    public int currentIndex;
    public boolean reorderingEnabled;

    /** Gives the size, in dp, of the tiles' images. */
    public interface SizeProvider {
        int getSize();
    }

    public ReorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.resources = context.getResources();
        ServiceLocator locator = ServiceLocator.get(context);
        SpringSystem springSystem = SpringSystem.getInstance(locator);
        this.imageRequestBuilder = ImageRequestBuilder2.getInstance(locator);
        this.scaleView = new View(context);
        this.scaleView.setBackgroundColor(0xFFF5F6F7);
        // Added first, so the FrameLayout draws it beneath the scrolling column.
        addView(this.scaleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.captionEditText = new ReorderScrollView(context);
        this.contentLayout = new FrameLayout(context);
        // A WRAP_CONTENT height lets the content grow taller than the scroll view, which gives the
        // column room to scroll.
        this.captionEditText.addView(this.contentLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(this.captionEditText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.spring = springSystem.createSpring();
        // The spring starts with SETTLE_CONFIG.
        this.spring.setSpringConfig(SETTLE_CONFIG);
        this.springListener = new ReorderSpringListener(this);
        this.spring.addListener(this.springListener);
        this.scrollController = new ScrollSpringController(this.captionEditText, springSystem);
        this.draggedTile = new DraggedPhotoTile(context, springSystem, this);
        // Made once and kept, so the same instance can later be removed from scrollListeners; a
        // fresh method reference would not equal the registered one.
        this.scrollListener = this::updateDropSlot;
    }

    /** While the overlay is open every touch is its own: the column only scrolls by its spring. */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return this.reorderState.state != VisibilityState2.CLOSED;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // With no tiles, currentIndex has nothing to point at, so the gesture is not taken.
        if (this.reorderState.state == VisibilityState2.CLOSED || this.photoTiles.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                this.draggedTile.dragTo(event.getX(), event.getY());
                updateDropSlot();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.captionEditText.scrollListeners.remove(this.scrollListener);
                // The listener is removed first so that scrolling during the settle cannot move
                // the slot again; the tile is then sent to the slot currentIndex now holds.
                this.draggedTile.release(((PhotoTile) this.photoTiles.get(this.currentIndex)).getEndRect());
                return true;
            default:
                // Returning true for ACTION_DOWN and other actions keeps the rest of the gesture
                // coming to this view.
                return true;
        }
    }

    /**
     * Moves the placeholder to the slot under the dragged photo's centre, once the overlay has
     * opened; the other tiles close up around it.
     */
    private void updateDropSlot() {
        Integer state = this.reorderState.state;
        // Nothing moves while OPENING or CLOSED, or before a layout is set, since the slots'
        // spacing and start offset come from it.
        if ((state != VisibilityState2.OPENED && state != VisibilityState2.REORDERING) || this.layout == null) {
            return;
        }
        // The dragged rect is in this view's coordinates; adding the scroll offset puts its centre
        // in the column's content coordinates, which the slots use.
        int centerY = this.draggedTile.currentRect.centerY() + this.captionEditText.getScrollY();
        int target = this.currentIndex;
        for (int i = 0; i < this.photoTiles.size(); i++) {
            Rect slot = ((PhotoTile) this.photoTiles.get(i)).getEndRect();
            // Each slot also claims the gap above it, and the first match wins. For example, with
            // spacing 8 and a slot spanning 100 to 200, a centre at 95 picks that slot, while a
            // centre below every slot leaves target unchanged.
            if (centerY >= slot.top - this.layout.spacing && centerY < slot.bottom) {
                target = i;
                break;
            }
        }
        if (target == this.currentIndex) {
            return;
        }
        this.reorderState.setState(VisibilityState2.REORDERING);
        // Moves the dragged entry itself, so the list order always matches the drop order.
        this.photoTiles.add(target, this.photoTiles.remove(this.currentIndex));
        this.currentIndex = target;
        // Lays the column out again from the top. With startOffset 16, spacing 8 and 100-pixel
        // tiles, the slots start at 16, 124 and 232.
        int top = this.layout.startOffset;
        for (Object item : this.photoTiles) {
            PhotoTile tile = (PhotoTile) item;
            Rect slot = tile.getEndRect();
            slot.offsetTo(slot.left, top);
            tile.setCurrentRect(slot);
            tile.setEndRect(slot);
            top += slot.height() + this.layout.spacing;
        }
    }
}
