/*
 * Merges two adapters into one RecyclerView list. Positions below the units adapter's count go to
 * that adapter, the next photoCount() positions become photo rows filled from the list-style
 * photos adapter, and one optional last row holds the shared progress view. For example, 3 units,
 * 5 photos and progress on give 9 rows: units at 0–2, photos 0–4 at positions 3–7, and progress at
 * 8. Disabled, the same gives 4 rows with progress at 3.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a page's photos tab: the reaction surface's units, then the page's photos, then the
 * progress row while more are loading. While disabled (a reload under way) only the units show.
 */
public final class PagePhotosAdapter extends RecyclerView.Adapter {
    /**
     * These types are negative so they stay apart from the units adapter's own view types, as long
     * as it uses neither value.
     */
    private static final int PHOTO_ROW = -1;
    private static final int PROGRESS_ROW = -2;

    public final BaseRecyclerView recyclerView;
    public final ReactionMixedRecyclerViewAdapter reactionAdapter;
    public final PhotosListAdapter photosAdapter;
    public final View progressView;
    /** Whether the progress row shows. */
    public boolean progress;
    public boolean isEnabled = true;

    public PagePhotosAdapter(BaseRecyclerView recyclerView, ReactionMixedRecyclerViewAdapter reactionAdapter, PhotosListAdapter photosAdapter, View progressView) {
        this.recyclerView = recyclerView;
        this.reactionAdapter = reactionAdapter;
        this.photosAdapter = photosAdapter;
        this.progressView = progressView;
        // Only whole-set changes of the units are forwarded, as a full refresh of this list. The
        // range callbacks keep the base class's empty bodies.
        reactionAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    private int photoCount() {
        return this.isEnabled ? this.photosAdapter.getCount() : 0;
    }

    @Override
    public final int getItemCount() {
        // The progress row counts only when a progress view was given, so a null view never
        // reaches onCreateViewHolder.
        return this.reactionAdapter.getItemCount() + photoCount() + (this.progress && this.progressView != null ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        int units = this.reactionAdapter.getItemCount();
        if (position < units) {
            return this.reactionAdapter.getItemViewType(position);
        }
        return position < units + photoCount() ? PHOTO_ROW : PROGRESS_ROW;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PROGRESS_ROW) {
            // The single progress view can have only one parent, and adding a view that still has
            // one throws. So it is detached from the row it last filled before a new holder wraps
            // it.
            if (this.progressView.getParent() != null) {
                ((ViewGroup) this.progressView.getParent()).removeView(this.progressView);
            }
            return new RowHolder(this.progressView);
        }
        if (viewType == PHOTO_ROW) {
            return new RowHolder(new FrameLayout(parent.getContext()));
        }
        return this.reactionAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int units = this.reactionAdapter.getItemCount();
        if (position < units) {
            this.reactionAdapter.onBindViewHolder(holder, position);
        } else if (position < units + photoCount()) {
            FrameLayout row = (FrameLayout) holder.itemView;
            // The current child is passed in as the view to reuse. If the photos adapter hands
            // back that same view it stays in place; otherwise the row's content is replaced.
            // Progress positions need no binding.
            View previous = row.getChildCount() > 0 ? row.getChildAt(0) : null;
            View photo = this.photosAdapter.getView(position - units, previous, row);
            if (photo != previous) {
                row.removeAllViews();
                row.addView(photo);
            }
        }
    }

    private static final class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }
}
