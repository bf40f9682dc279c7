package app.livingroom;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A pull on the album's list loads it again. */
public final class RefreshEventHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final AlbumFragment fragment;

    public RefreshEventHandler(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.adapter.refresh();
    }
}
