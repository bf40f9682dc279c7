/*
 * Shows one composer photo in a Drawee view filling the item, remembers where the last touch went
 * down, and hands long presses to a PhotoLongClickListener built with this item. bind() supplies
 * the grid, photo and URI the item works with; until then they are null.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.facebook.goodwill.composer.GoodwillComposerEvent$GoodwillPhoto;

/**
 * One photo of the composer's photo grid. A long press on it opens the reorder overlay, lifting
 * the photo from where the finger went down.
 */
public final class PhotoItemView extends FrameLayout {
    public final DraweeImageView contentView;
    public final Point lastTouchPoint = new Point();
    public PhotoGridView gridView;
    public GoodwillComposerEvent$GoodwillPhoto photo;
    public Uri imageUri;

    public PhotoItemView(Context context) {
        super(context);
        this.contentView = new DraweeImageView(context);
        addView(this.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setOnLongClickListener(new PhotoLongClickListener(this));
    }

    public final void bind(PhotoGridView gridView, GoodwillComposerEvent$GoodwillPhoto photo, Uri imageUri) {
        this.gridView = gridView;
        this.photo = photo;
        this.imageUri = imageUri;
        this.contentView.setImageURI(imageUri, ReorderView.CALLER_CONTEXT);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only the down point is kept, in this item's coordinates, and it is recorded before
            // the event is passed on, so it is in place when a long press fires.
            this.lastTouchPoint.set((int) event.getX(), (int) event.getY());
        }
        return super.dispatchTouchEvent(event);
    }

    /** The photo's bounds in the coordinates of the view that holds the grid. */
    public final Rect getPhotoRect() {
        Rect rect = new Rect(this.contentView.getLeft(), this.contentView.getTop(), this.contentView.getRight(), this.contentView.getBottom());
        // Two offsets carry the rect up two levels: this item's place in the grid layout, then the
        // grid layout's place in its own parent; content at 0,0-1080,810 in an item whose top is
        // 820 gives 0,820-1080,1630.
        rect.offset(getLeft(), getTop());
        View grid = (View) getParent();
        if (grid != null) {
            rect.offset(grid.getLeft(), grid.getTop());
        }
        return rect;
    }
}
