package app.livingroom;

/** A tap on the LocalAlerts sprout: opens the sprout's page. */
public final class LocalAlertsClickListener implements ClickAction {
    public final LocalAlertsItem item;

    public LocalAlertsClickListener(LocalAlertsItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
