package app.livingroom;

/**
 * Integer constants for the modes and kinds callers pass around (line modes, surfaces, entry
 * points); each name is its own value, compared by identity.
 */
public final class IntegerEnums {
    public static final Integer DEFAULT = new Integer(2000);
    public static final Integer PRIMARY = new Integer(2001);
    public static final Integer SECONDARY = new Integer(2002);
    public static final Integer CARD = new Integer(2003);
    public static final Integer COMPOSER = new Integer(2004);
    public static final Integer MESSENGER = new Integer(2005);
    public static final Integer PHOTO = new Integer(2006);
    public static final Integer PICKER = new Integer(2007);
    public static final Integer RECORDING = new Integer(2008);
    public static final Integer WARNING = new Integer(2009);

    private IntegerEnums() {
    }
}
