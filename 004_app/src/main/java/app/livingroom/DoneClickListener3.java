/*
 * Handles Done on the confirmation step by logging the click, then finishing with success, which
 * posts the completion event, ends the funnel and closes the host activity.
 */
package app.livingroom;

public final class DoneClickListener3 implements ConfirmationClickListener {
    public final BookNowSetupHostFragment host;

    public DoneClickListener3(BookNowSetupHostFragment bookNowSetupHostFragment) {
        this.host = bookNowSetupHostFragment;
    }

    @Override
    public final void onClick() {
        BookNowLogger.logStep(this.host.bookNowLogger, "services_book_now_setup_confirmation_screen_click_done");
        BookNowSetupHostFragment.finishWithSuccess(this.host);
    }
}
