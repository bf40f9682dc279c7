/*
 * Handles the add-appointment tap on the confirmation step. It logs the tap, turns on the host's
 * spinner, then queues a request keyed fetch_page_admin_name for the viewer's user id, with
 * PageAdminNameCallback bound to the host.
 */
package app.livingroom;

public final class AddAppointmentClickListener implements ConfirmationClickListener {
    public final BookNowSetupHostFragment host;

    public AddAppointmentClickListener(BookNowSetupHostFragment bookNowSetupHostFragment) {
        this.host = bookNowSetupHostFragment;
    }

    @Override
    public final void onClick() {
        BookNowLogger.logStep(this.host.bookNowLogger, "services_book_now_setup_confirmation_screen_click_add_appointment");
        BookNowSetupHostFragment bookNowSetupHostFragment = this.host;
        // Loading is switched on before the request is queued, so the spinner covers the whole
        // wait.
        bookNowSetupHostFragment.setLoading(true);
        BookNowDataManager bookNowDataManager = bookNowSetupHostFragment.bookNowDataManager;
        bookNowDataManager.gqlRunner.runAsync("fetch_page_admin_name", new PageAdminNameFetcher(bookNowDataManager, bookNowSetupHostFragment.viewerContext.mUserId), new PageAdminNameCallback(bookNowSetupHostFragment));
    }
}
