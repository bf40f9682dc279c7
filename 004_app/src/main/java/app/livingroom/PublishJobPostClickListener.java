package app.livingroom;

/** A tap on the PublishJobPost sprout: opens the sprout's page. */
public final class PublishJobPostClickListener implements ClickAction {
    public final PublishJobPostItem item;

    public PublishJobPostClickListener(PublishJobPostItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
