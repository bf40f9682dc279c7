/*
 * Shows the local-model editor built from the host's model and page id, so edits must already be
 * on the host.
 */
package app.livingroom;

/** Opens the editor for the page's booking hours. */
public final class AvailabilityHoursListener implements OnRequestListener {
    public final BookNowSetupHostFragment host;

    public AvailabilityHoursListener(BookNowSetupHostFragment host) {
        this.host = host;
    }

    @Override
    public final void onRequested() {
        this.host.showFragment(LocalModelFragments.create(this.host.localModel, this.host.pageId, false));
    }
}
