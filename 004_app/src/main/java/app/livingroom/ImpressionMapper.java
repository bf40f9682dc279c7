package app.livingroom;

/** How often a menu's impression is logged: once per session, or each time it is shown. */
public enum ImpressionMapper {
    ONCE,
    EVERY_TIME;

    /** The kind of the stored value; an unknown value is ONCE. */
    public static ImpressionMapper fromValue(Integer value) {
        return value != null && value == 1 ? EVERY_TIME : ONCE;
    }
}
