/*
 * Mutable field bag for building a TicketFilterState. The filter components fill it from the
 * current props, overwrite the selected price or quantity, and pass it to the TicketFilterState
 * constructor.
 */
package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;

public final class SeatFilterQueryBuilder {
    public Integer apiMethod;
    public CurrencyAmount maxPrice;
    public int minQuantity;
    public CurrencyAmount minPrice;
    public int maxQuantity;
    public CurrencyAmount selectedMinPrice;
    public CurrencyAmount selectedMaxPrice;
    public int selectedQuantity;
    public boolean isAvailableOnly;
    public String sortingOption;

    /**
     * A blank builder starts with sortingOption BEST_AVAILABLE, the ints at zero, the flag false
     * and the other references null.
     */
    public SeatFilterQueryBuilder() {
        this.sortingOption = "BEST_AVAILABLE";
    }

    /**
     * Passes otherState to checkNotNull before reading any field, then copies each field one to
     * one. The result therefore differs from the props only in what the caller reassigns
     * afterwards.
     */
    public SeatFilterQueryBuilder(TicketFilterState otherState) {
        ArgumentChecks.checkNotNull(otherState);
        if (otherState instanceof TicketFilterState) {
            TicketFilterState ticketFilterState = otherState;
            this.apiMethod = ticketFilterState.apiMethod;
            this.maxPrice = ticketFilterState.maxPrice;
            this.minQuantity = ticketFilterState.minQuantity;
            this.minPrice = ticketFilterState.minPrice;
            this.maxQuantity = ticketFilterState.maxQuantity;
            this.selectedMaxPrice = ticketFilterState.selectedMaxPrice;
            this.selectedMinPrice = ticketFilterState.selectedMinPrice;
            this.selectedQuantity = ticketFilterState.selectedQuantity;
            this.isAvailableOnly = ticketFilterState.isAvailableOnly;
            this.sortingOption = ticketFilterState.sortingOption;
            return;
        }

        ArgumentChecks.checkNotNull(this.apiMethod = otherState.apiMethod, "apiMethod");
        ArgumentChecks.checkNotNull(this.maxPrice = otherState.maxPrice, "maxPrice");
        this.minQuantity = otherState.minQuantity;
        ArgumentChecks.checkNotNull(this.minPrice = otherState.minPrice, "minPrice");
        this.maxQuantity = otherState.maxQuantity;
        ArgumentChecks.checkNotNull(this.selectedMaxPrice = otherState.selectedMaxPrice, "selectedMaxPrice");
        ArgumentChecks.checkNotNull(this.selectedMinPrice = otherState.selectedMinPrice, "selectedMinPrice");
        this.selectedQuantity = otherState.selectedQuantity;
        this.isAvailableOnly = otherState.isAvailableOnly;
        ArgumentChecks.checkNotNull(this.sortingOption = otherState.sortingOption, "sortingOption");
    }
}
