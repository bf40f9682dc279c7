package app.livingroom;

/**
 * Where a throwback card comes from.
 */
public enum ThrowbackCardType {
    UNKNOWN,
    THROWBACK_PROMOTION,
    THROWBACK_PERMALINK,
    NEWS_FEED;

    /** The type named by value ("throwback_promotion" and the like); UNKNOWN for any other. */
    public static ThrowbackCardType fromString(String value) {
        for (ThrowbackCardType type : values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
