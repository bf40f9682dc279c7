package app.livingroom;

/** A tap on the Sell sprout: opens the sprout's page. */
public final class SellClickListener implements ClickAction {
    public final SellItem item;

    public SellClickListener(SellItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
