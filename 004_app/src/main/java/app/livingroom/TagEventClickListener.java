package app.livingroom;

/** A tap on the TagEvent sprout: opens the sprout's page. */
public final class TagEventClickListener implements ClickAction {
    public final TagEventItem item;

    public TagEventClickListener(TagEventItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
