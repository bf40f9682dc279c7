package app.livingroom;

import java.util.Locale;

/**
 * What a viewer tapped in a zero-rating notice; the analytics event is named after it in lower
 * case, for example "link_click".
 */
public enum ZeroEventType {
    LINK_CLICK,
    SMS_CLICK,
    CALL_CLICK;

    public final String eventName = name().toLowerCase(Locale.US);
}
