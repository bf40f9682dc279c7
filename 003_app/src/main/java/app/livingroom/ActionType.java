package app.livingroom;

import java.util.Locale;

/**
 * What a user did in an engagement event, logged under its lower-case name.
 */
public enum ActionType {
    CLICK,
    VISIT,
    PAYMENT_METHOD;

    public final String mValue = name().toLowerCase(Locale.US);
}
