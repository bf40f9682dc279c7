package app.livingroom;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A pull loads the reaction list again; the refresh spinner stops once the reload has started. */
public final class PullToRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshReactionFragment fragment;

    public PullToRefreshListener(SwipeRefreshReactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.restoreSession();
        this.fragment.resetStoryState();
        if (this.fragment.adapter != null) {
            this.fragment.adapter.bindSession(this.fragment.reactionSession);
        }
        if (this.fragment.refreshLayout != null) {
            this.fragment.refreshLayout.setRefreshing(false);
        }
    }
}
