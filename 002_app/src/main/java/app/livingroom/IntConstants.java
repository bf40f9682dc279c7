/*
 * IntConstants holds boxed Integer keys that callers tell apart with ==, not equals. The autoboxed
 * fields go through Integer.valueOf, which always caches -128 to 127. So ONE, SECOND and VALUE_1
 * are one shared object, and FIRST, ZERO and VALUE_0 are another. Each new Integer(...) field is a
 * separate object. For example, CACHED matches only itself, even against another Integer holding
 * 2000.
 */
package app.livingroom;

/**
 * Integer constants the callers pass and compare by identity: the counting and ordinal names and
 * VALUE_n are the small numbers themselves (so they match the values of values(count)); every
 * other name is its own value.
 */
public final class IntConstants {
    public static final Integer CACHED = new Integer(2000);
    public static final Integer CURRENT_GAP = new Integer(2001);
    public static final Integer DEFAULT = new Integer(2002);
    public static final Integer ERROR = new Integer(2003);
    /**
     * Autoboxed, so this is the cached Integer for 0, the same instance that values(count) can
     * hand back for that slot.
     */
    public static final Integer FIRST = 0;
    public static final Integer FIVE = 5;
    public static final Integer FOUR = 4;
    public static final Integer GAP_VIOLATION = new Integer(2004);
    public static final Integer HIDDEN = new Integer(2005);
    public static final Integer INSERTED = new Integer(2006);
    public static final Integer INVALIDATED = new Integer(2007);
    /**
     * A fresh instance, so an identity check finds only this field and never a cached Integer of
     * 20.
     */
    public static final Integer MEMBER_BIO_SOURCE = new Integer(20);
    public static final Integer MIN_GAP = new Integer(2009);
    public static final Integer NO_RESULT_TYPE = new Integer(2010);
    public static final Integer ONE = 1;
    public static final Integer RANK = new Integer(2011);
    public static final Integer REASON = new Integer(2012);
    public static final Integer SCORE = new Integer(2013);
    public static final Integer SECOND = 1;
    public static final Integer SEEN = new Integer(2014);
    public static final Integer SIX = 6;
    public static final Integer SPEC_TYPE = new Integer(2015);
    public static final Integer SPONSORED_DISTANCE = new Integer(2016);
    public static final Integer SPONSORED_GAP = new Integer(2017);
    public static final Integer THIRD = 2;
    public static final Integer THREE = 3;
    public static final Integer TOP = new Integer(2018);
    public static final Integer TWELVE = 12;
    public static final Integer TWENTY_THREE = 23;
    public static final Integer TWO = 2;
    public static final Integer VALUE_0 = 0;
    public static final Integer VALUE_1 = 1;
    public static final Integer VALUE_2 = 2;
    public static final Integer VALUE_3 = 3;
    public static final Integer VALUE_5 = 5;
    public static final Integer VIEW_TYPE = new Integer(2019);
    public static final Integer ZERO = 0;

    /** The first count values, 0 to count - 1, in order. */
    public static Integer[] values(int count) {
        // The whole result comes from VisibilityState2.values(count); this method adds nothing of
        // its own.
        return VisibilityState2.values(count);
    }
}
