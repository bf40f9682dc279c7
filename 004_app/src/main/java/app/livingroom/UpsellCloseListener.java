/*
 * Handles a tap on the upsell's close button: logs the close step, then ends the setup flow
 * through the host fragment.
 */
package app.livingroom;

import android.view.View;

/** Closing the upsell ends the setup flow. */
public final class UpsellCloseListener implements View.OnClickListener {
    public final BookNowSetupHostFragment host;

    public UpsellCloseListener(BookNowSetupHostFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BookNowLogger.logStep(this.host.bookNowLogger, "services_book_now_setup_upsell_click_close");
        this.host.finishFlow();
    }
}
