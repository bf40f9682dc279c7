package app.livingroom;

/**
 * Positions of the ordinal values of EnumOrdinals in the arrays that EnumOrdinals.values gives.
 */
public final class ListIndexHelper {
    private ListIndexHelper() {
    }

    /** values(count) lists 0 to count - 1 in order, so an ordinal stands at its own value. */
    public static int indexOf(Integer ordinal) {
        return ordinal.intValue();
    }
}
