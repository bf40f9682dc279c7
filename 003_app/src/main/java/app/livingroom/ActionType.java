package app.livingroom;

import java.util.Locale;

/**
 * What a user did in an engagement event, logged under its lower-case name.
 */
public enum ActionType {
    CLICK,
    VISIT,
    PAYMENT_METHOD,
    ENTRY_PRIMARY,
    ENTRY_SECONDARY,
    ENTRY_TERTIARY,
    ENTRY_QUATERNARY;

    public final String mValue = name().toLowerCase(Locale.US);
}
