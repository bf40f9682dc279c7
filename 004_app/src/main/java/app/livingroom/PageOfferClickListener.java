package app.livingroom;

/** A tap on the PageOffer sprout: opens the sprout's page. */
public final class PageOfferClickListener implements ClickAction {
    public final PageOfferItem item;

    public PageOfferClickListener(PageOfferItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
