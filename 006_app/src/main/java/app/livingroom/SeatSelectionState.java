/*
 * Holds the seat selection component's four state values and applies queued updates to them.
 * Update type 0 targets the highlighted tier, 1 the model and 2 the filter, each taking its value
 * from args[0]. Other types leave every field unchanged. The model, filter and loader also receive
 * values directly from the component's populateState and copyState.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SeatSelectionState extends StateContainer {
  @Comparable(type = 13)
  public EventBuyTicketsModel model;
  @Comparable(type = 13)
  public TicketFilterState filterModel;
  @Comparable(type = 13)
  public EventDataLoader controller;
  @Comparable(type = 13)
  public EventTicketTierModel highlightedTicketTierModel;
  /**
   * Each case loads a fresh holder with the field's current value, then with args[0], and stores
   * the holder's value back into that field.
   */
  public void applyStateUpdate(StateUpdate stateUpdate) {
    switch (stateUpdate.type) {
      case 0 : {
        Object[] params = stateUpdate.args;
        StateHolder5 holder = new StateHolderImpl();
        holder.set(highlightedTicketTierModel);
        holder.set((EventTicketTierModel) params[0]);
        highlightedTicketTierModel = (EventTicketTierModel) holder.mValue;
        break;
      }
      case 1 : {
        Object[] params = stateUpdate.args;
        StateHolder5 holder = new StateHolderImpl();
        holder.set(model);
        holder.set((EventBuyTicketsModel) params[0]);
        model = (EventBuyTicketsModel) holder.mValue;
        break;
      }
      case 2 : {
        Object[] params = stateUpdate.args;
        StateHolder5 holder = new StateHolderImpl();
        holder.set(filterModel);
        holder.set((TicketFilterState) params[0]);
        filterModel = (TicketFilterState) holder.mValue;
        break;
      }

    }
  }
}
