/*
 * Holds the selected minimum and maximum prices of the price range filter and applies the updates
 * that updatePriceRange queues.
 */
package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class PriceRangeFilterState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CurrencyAmount selectedMaxPrice;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CurrencyAmount selectedMinPrice;

    /**
     * Type 0 replaces the minimum and type 1 replaces the maximum, each with args[0]; any other
     * type is ignored. The holder is given the old value first and then overwritten, so the field
     * ends as args[0].
     */
    public void applyStateUpdate(StateUpdate stateUpdate) {
        StateValue stateValue;
        Object[] args = stateUpdate.args;
        switch (stateUpdate.type) {
            case 1: // updateMaximumPrice
                stateValue = new StateHolderImpl();
                stateValue.set(this.selectedMaxPrice);
                stateValue.set((CurrencyAmount) args[0]);
                this.selectedMaxPrice = (CurrencyAmount) stateValue.value;
                return;
            case 0: // updateMinimumPrice
                stateValue = new StateHolderImpl();
                stateValue.set(this.selectedMinPrice);
                stateValue.set((CurrencyAmount) args[0]);
                this.selectedMinPrice = (CurrencyAmount) stateValue.value;
                return;
            default:
                return;
        }
    }
}
