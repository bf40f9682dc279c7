package app.livingroom;

/** A tap on the VisualPolls sprout: opens the sprout's page. */
public final class VisualPollsClickListener implements ClickAction {
    public final VisualPollsItem item;

    public VisualPollsClickListener(VisualPollsItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
