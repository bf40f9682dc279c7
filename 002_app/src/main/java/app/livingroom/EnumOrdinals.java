package app.livingroom;

/**
 * The ordinals of the small enumerations the callers pass as Integers and compare by identity:
 * ORDINAL_n is n, and FIRST, SECOND and THIRD are 0, 1 and 2, as values(count) gives them.
 */
public final class EnumOrdinals {
    public static final Integer FIRST = 0;
    public static final Integer SECOND = 1;
    public static final Integer THIRD = 2;
    public static final Integer ORDINAL_0 = 0;
    public static final Integer ORDINAL_1 = 1;
    public static final Integer ORDINAL_2 = 2;
    public static final Integer ORDINAL_3 = 3;
    public static final Integer ORDINAL_4 = 4;
    public static final Integer ORDINAL_23 = 23;

    /** The first count values, 0 to count - 1, in order. */
    public static Integer[] values(int count) {
        return VisibilityState2.values(count);
    }
}
