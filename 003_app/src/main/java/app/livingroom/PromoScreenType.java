package app.livingroom;

/**
 * The screen of the free data upsell flow to show.
 */
public enum PromoScreenType {
    PROMOS_LIST,
    STANDARD_DATA_CHARGES_APPLY,
    USE_DATA_OR_STAY_IN_FREE,
    BORROW_LOAN_CONFIRM
}
