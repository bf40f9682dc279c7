/*
 * Accessibility delegate for an album recycler view. When a child gains focus, it passes that
 * child's BaseViewHolder to the view's optional AlbumViewHolderListener, then hands the view to
 * the base focus handling.
 */
package app.livingroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AlbumAccessibilityDelegate extends AccessibilityDelegateBase {
    private final BaseRecyclerView recyclerView;

    public AlbumAccessibilityDelegate(BaseRecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChildFocused(View view, AccessibilityInfo focusEvent) {
        BaseViewHolder focusedViewHolder = (BaseViewHolder) ((RecyclerView) this.recyclerView).A0d(view);
        AlbumViewHolderListener viewHolderListener = this.recyclerView.viewHolderListener;
        // The listener may be unset, so notifying it is skipped, but focus still proceeds below.
        if (viewHolderListener != null) {
            viewHolderListener.onItemFocused(focusedViewHolder);
        }
        super.focusChild(view);
    }
}
