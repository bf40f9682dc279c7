package app.livingroom;

import java.util.Locale;

/** How a user acted in an engagement event, logged under its lower-case name as action_subtype. */
public enum ActionSubtype {
    NONE,
    USER_CLICK,
    APPROVE,
    DECLINE;

    public final String mValue = name().toLowerCase(Locale.US);
}
