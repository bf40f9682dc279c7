package app.livingroom;

/**
 * Integer constants the callers pass and compare by identity: FIRST to FOURTH are the ordinals 0 to 3, every other name is its own value.
 */
public final class EnumValues {
    public static final Integer CLEARED = new Integer(2200);
    public static final Integer ELIGIBILITY_SOURCE = new Integer(2201);
    public static final Integer FIRST = 0;
    public static final Integer FOURTH = 3;
    public static final Integer MESSAGE_ATTACHMENT_TYPE = new Integer(2202);
    public static final Integer SECOND = 1;
    public static final Integer SPONSORED = new Integer(2203);
    public static final Integer THIRD = 2;
}
