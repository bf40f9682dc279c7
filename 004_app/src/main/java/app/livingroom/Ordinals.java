package app.livingroom;

/** The small numbers callers pass as positions and kinds, under the names they use. */
public final class Ordinals {
    public static final Integer ZERO = 0;
    public static final Integer ONE = 1;
    public static final Integer TWO = 2;
    public static final Integer THREE = 3;
    public static final Integer FOUR = 4;
    public static final Integer ORDINAL_0 = ZERO;
    public static final Integer ORDINAL_1 = ONE;
    public static final Integer ORDINAL_2 = TWO;
    public static final Integer ORDINAL_3 = THREE;
    public static final Integer ORDINAL_4 = FOUR;
    public static final Integer ORDINAL_5 = 5;

    private Ordinals() {
    }
}
