package app.livingroom;

/** A tap on the GetBookings sprout: opens the sprout's page. */
public final class GetBookingsClickListener implements ClickAction {
    public final GetBookingsItem item;

    public GetBookingsClickListener(GetBookingsItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
