package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fetches the next page of the page's videos once the list is scrolled to its last rows, unless a
 * fetch is running or there is no more.
 */
public final class PagesVideosScrollListener extends RecyclerView.OnScrollListener {
    public final PagesVideosTabFragment fragment;

    public PagesVideosScrollListener(PagesVideosTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        PagesVideosTabFragment fragment = this.fragment;
        if (fragment.adapter.loading || !fragment.hasMoreData) {
            return;
        }
        if (fragment.layoutManager.findLastVisibleItemPosition() < fragment.adapter.getItemCount() - 3) {
            return;
        }
        if (fragment.showVideoLists) {
            PagesVideosTabFragment.fetchVideoLists(fragment, false);
        } else {
            PagesVideosTabFragment.fetchAllVideos(fragment, false);
        }
    }
}
