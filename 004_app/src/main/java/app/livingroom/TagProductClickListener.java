package app.livingroom;

/** A tap on the TagProduct sprout: opens the sprout's page. */
public final class TagProductClickListener implements ClickAction {
    public final TagProductItem item;

    public TagProductClickListener(TagProductItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
