package app.livingroom;

/** Opens the editor for the time zone the page takes bookings in. */
public final class AvailabilityTimeZoneListener implements OnRequestListener {
    public final BookNowSetupHostFragment host;

    public AvailabilityTimeZoneListener(BookNowSetupHostFragment host) {
        this.host = host;
    }

    @Override
    public final void onRequested() {
        this.host.showFragment(LocalModelFragments.create(this.host.localModel, this.host.pageId, false));
    }
}
