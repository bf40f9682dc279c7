package app.livingroom;

import java.util.Locale;

/**
 * What a viewer tapped in a zero-rating notice, or which upsell screen was shown; the analytics event is named after it in lower
 * case, for example "link_click".
 */
public enum ZeroEventType {
    LINK_CLICK,
    SMS_CLICK,
    CALL_CLICK,
    BORROW_LOAN_SHOWN,
    STANDARD_DATA_SHOWN,
    CONFIRM_SHOWN,
    PROMO_CARD_SHOWN,
    PROMO_SIGNUP_SHOWN,
    SECONDARY_PROMO_SHOWN,
    DATA_ONLY_SHOWN,
    RETRY_SHOWN;

    public final String eventName = name().toLowerCase(Locale.US);
}
