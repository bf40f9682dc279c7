package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.litho.ComponentContext;

/**
 * Produces the seats-left label for one tier, reading the count each time getText runs.
 */
public final class TierTextProvider implements TextProvider {
  public final ComponentContext2 scopedContext;
  public final EventTicketTierModel tierModel;

  public TierTextProvider(ComponentContext2 scopedContext, EventTicketTierModel tierModel) {
    this.scopedContext = scopedContext;
    this.tierModel = tierModel;
  }

  @Override
  public String getText(String... values) {
    // The values argument is ignored, and scopedContext must be a ComponentContext or the cast
    // throws.
    return ((ComponentContext) this.scopedContext).getResources().getString(R.string.tickets_seat_selection_number_seats_text, String.valueOf(tierModel.getSeatsLeft()));
  }
}
