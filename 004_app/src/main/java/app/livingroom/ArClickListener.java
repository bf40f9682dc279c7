package app.livingroom;

/** A tap on the Ar sprout: opens the sprout's page. */
public final class ArClickListener implements ClickAction {
    public final ArItem item;

    public ArClickListener(ArItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
