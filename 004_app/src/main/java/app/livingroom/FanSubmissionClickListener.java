package app.livingroom;

/** A tap on the FanSubmission sprout: opens the sprout's page. */
public final class FanSubmissionClickListener implements ClickAction {
    public final FanSubmissionItem item;

    public FanSubmissionClickListener(FanSubmissionItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
