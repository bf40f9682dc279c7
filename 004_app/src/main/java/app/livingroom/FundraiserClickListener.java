package app.livingroom;

/** A tap on the Fundraiser sprout: opens the sprout's page. */
public final class FundraiserClickListener implements ClickAction {
    public final FundraiserItem item;

    public FundraiserClickListener(FundraiserItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
