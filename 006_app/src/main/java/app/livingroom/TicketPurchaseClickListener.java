package app.livingroom;

import android.view.View;

/** Opens the ticket purchase flow with the params fixed at bind. */
public final class TicketPurchaseClickListener implements View.OnClickListener {
    public final TicketPurchaseLauncher launcher;
    public final TicketingParams params;

    public TicketPurchaseClickListener(TicketPurchaseLauncher launcher, TicketingParams params) {
        this.launcher = launcher;
        this.params = params;
    }

    @Override
    public final void onClick(View view) {
        this.launcher.launch(view.getContext(), this.params);
    }
}
