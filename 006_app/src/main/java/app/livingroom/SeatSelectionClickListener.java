package app.livingroom;

import android.view.View;

/**
 * A listener that passes the presenter's current ticket to {@link TicketSuccessListener} on click.
 */
public final class SeatSelectionClickListener implements View.OnClickListener {
  public final TicketSuccessListener handler;
  public final TicketComponentState presenter;

  public SeatSelectionClickListener(TicketSuccessListener handler, TicketComponentState presenter) {
    this.handler = handler;
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View v) {
    // Reads presenter.model at click time, so the ticket current at that moment is passed.
    handler.onTicketSelected(presenter.model);
  }
}
