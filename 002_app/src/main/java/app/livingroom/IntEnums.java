package app.livingroom;

/**
 * Integer constants the callers pass and compare by identity: ORDINAL_n is n, every other name is its own value.
 */
public final class IntEnums {
    public static final Integer AUDIENCE_GROUP = new Integer(2100);
    public static final Integer MOUNT_TYPE_VIEW = new Integer(2101);
    public static final Integer ORDINAL_0 = 0;
    public static final Integer ORDINAL_1 = 1;
    public static final Integer ORDINAL_23 = 23;
    public static final Integer ORDINAL_56 = 56;
    public static final Integer PRIVACY_AUDIENCE = new Integer(2102);
    public static final Integer PRIVACY_NONE = new Integer(2103);
    public static final Integer PRIVACY_SELECTABLE = new Integer(2104);
    public static final Integer SECONDARY_MODE = new Integer(2105);
}
