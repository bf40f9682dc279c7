package app.livingroom;

/** Builds the page header again once the viewer became a fan of the page from the header. */
public final class FanActionListener implements AnnounceActionListener {
    public final PageHeaderView headerView;

    public FanActionListener(PageHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public final void onEvent(Object payload, Object key) {
        this.headerView.refreshHeader();
    }
}
