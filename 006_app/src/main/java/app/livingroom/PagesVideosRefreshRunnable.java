package app.livingroom;

/** Redraws the page videos list with what its adapter now holds. */
public final class PagesVideosRefreshRunnable implements Runnable {
    public final PagesVideosTabFragment fragment;

    public PagesVideosRefreshRunnable(PagesVideosTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.adapter.notifyDataSetChanged();
    }
}
