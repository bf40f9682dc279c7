package app.livingroom;

import android.view.View;

/** An external booking tool picked: the page's transaction tool selector takes over. */
public final class ExternalToolSelectedListener implements View.OnClickListener {
    public final BookNowSetupHostFragment host;

    public ExternalToolSelectedListener(BookNowSetupHostFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BookNowLogger.logStep(this.host.bookNowLogger, "services_book_now_setup_tool_selection_click_external");
        BookNowSetupHostFragment.openTransactionToolSelector(this.host);
    }
}
