package app.livingroom;

/** A tap on the Minutiae sprout: opens the sprout's page. */
public final class MinutiaeClickListener implements ClickAction {
    public final MinutiaeItem item;

    public MinutiaeClickListener(MinutiaeItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
