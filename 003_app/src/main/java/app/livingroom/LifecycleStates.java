package app.livingroom;

/**
 * The lifecycle states of a React instance's host, as EnumOrdinals numbers them.
 */
public final class LifecycleStates {
    public static final Integer BEFORE_CREATE = EnumOrdinals.SECOND;
    public static final Integer BEFORE_RESUME = EnumOrdinals.THIRD;
    public static final Integer RESUMED = EnumOrdinals.FIRST;

    private LifecycleStates() {
    }
}
