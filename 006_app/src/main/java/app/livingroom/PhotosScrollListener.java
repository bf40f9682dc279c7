/*
 * On each downward scroll of a linear list, asks the fragment's list adapter to load more of the
 * page's photos once the last visible row is within the final two positions.
 */
package app.livingroom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Loads the next photos of the page as the photos tab's list nears its end. */
public final class PhotosScrollListener extends RecyclerView.OnScrollListener {
    public final PagesPhotosReactionSurfaceTabFragment fragment;

    public PhotosScrollListener(PagesPhotosReactionSurfaceTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Upward or zero scrolls, other layout managers, and a missing adapter on either side do
        // nothing.
        if (dy <= 0 || !(layoutManager instanceof LinearLayoutManager) || adapter == null || this.fragment.listAdapter == null) {
            return;
        }
        // With 20 rows, a load is requested once row 18 or 19 is visible. It is requested again on
        // every further downward scroll while the list stays there.
        if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
            this.fragment.listAdapter.load(this.fragment.pageId, this.fragment.listAdapter.instanceId, false, false);
        }
    }
}
