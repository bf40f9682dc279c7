package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;

/**
 * The filters and sort order the seat list is fetched with: price range, quantity range, whether
 * only available seats show, and the sorting option. A change builds a new state through a
 * SeatFilterQueryBuilder.
 */
public final class TicketFilterState {
    public final Integer apiMethod;
    public final CurrencyAmount maxPrice;
    public final int minQuantity;
    public final CurrencyAmount minPrice;
    public final int maxQuantity;
    public final CurrencyAmount selectedMinPrice;
    public final CurrencyAmount selectedMaxPrice;
    public final int selectedQuantity;
    public final boolean isAvailableOnly;
    public final String sortingOption;

    public TicketFilterState(SeatFilterQueryBuilder builder) {
        this.apiMethod = builder.apiMethod;
        this.maxPrice = builder.maxPrice;
        this.minQuantity = builder.minQuantity;
        this.minPrice = builder.minPrice;
        this.maxQuantity = builder.maxQuantity;
        this.selectedMinPrice = builder.selectedMinPrice;
        this.selectedMaxPrice = builder.selectedMaxPrice;
        this.selectedQuantity = builder.selectedQuantity;
        this.isAvailableOnly = builder.isAvailableOnly;
        this.sortingOption = builder.sortingOption;
    }
}
