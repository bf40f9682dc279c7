package app.livingroom;

/**
 * Shared boxed integers. Callers compare them with ==, so each entry is the one cached Integer of
 * its value.
 */
public final class IntegerPool {
    public static final Integer ENTRY_1 = Integer.valueOf(1);
    public static final Integer ENTRY_12 = Integer.valueOf(12);

    private IntegerPool() {
    }
}
