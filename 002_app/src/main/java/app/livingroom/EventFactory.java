package app.livingroom;

/**
 * Names the transliteration screen's analytics events by their code.
 */
public final class EventFactory {
    /** TRANSLITERATION_OPENED and TRANSLITERATION_QP_TOGGLED have their own names; any other code is the close. */
    public static String create(Integer code) {
        if (MediaItemType.TRANSLITERATION_OPENED.equals(code)) {
            return "transliteration_opened";
        }
        if (MediaItemType.TRANSLITERATION_QP_TOGGLED.equals(code)) {
            return "transliteration_qp_toggled";
        }
        return "transliteration_closed";
    }
}
