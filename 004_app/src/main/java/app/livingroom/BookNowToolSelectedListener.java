package app.livingroom;

import android.view.View;

/** Book Now picked as the booking tool: the flow goes on to the availability preference. */
public final class BookNowToolSelectedListener implements View.OnClickListener {
    public final BookNowSetupHostFragment host;

    public BookNowToolSelectedListener(BookNowSetupHostFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BookNowLogger.logStep(this.host.bookNowLogger, "services_book_now_setup_tool_selection_click_book_now");
        this.host.showFragment(BookNowSetupHostFragment.createAvailabilityPreferenceFragment(this.host));
    }
}
