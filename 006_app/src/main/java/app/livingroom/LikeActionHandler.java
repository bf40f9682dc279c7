package app.livingroom;

/** Builds the page header again once the page was liked, so its like action shows the new state. */
public final class LikeActionHandler extends LikeActionSubscriber {
    public final PageHeaderView headerView;

    public LikeActionHandler(PageHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public final void onExecute(Event event) {
        this.headerView.refreshHeader();
    }
}
