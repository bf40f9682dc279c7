package app.livingroom;

/**
 * Small integer values as the boxed constants that states and modes compare against.
 */
public final class Integers {
    public static final Integer VALUE_0 = 0;
    public static final Integer VALUE_1 = 1;
    public static final Integer VALUE_2 = 2;
    public static final Integer VALUE_3 = 3;
    public static final Integer VALUE_4 = 4;
    public static final Integer VALUE_5 = 5;

    private Integers() {
    }
}
