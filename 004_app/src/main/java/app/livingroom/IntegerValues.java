package app.livingroom;

import java.util.Arrays;

/**
 * Integer constants callers pass around: small counts, and states compared by identity. DEFAULT,
 * SKIPPED and FORCE_FAIL are a stored filter override's states, in the order its stored index
 * picks them.
 */
public final class IntegerValues {
    public static final Integer ZERO = 0;
    public static final Integer ONE = 1;
    public static final Integer TWO = 2;
    public static final Integer FOUR = 4;
    public static final Integer DEFAULT = ZERO;
    public static final Integer SKIPPED = new Integer(3001);
    public static final Integer FORCE_FAIL = new Integer(3002);
    public static final Integer NOT_SET = new Integer(3003);
    public static final Integer DEFAULT_SURFACE = new Integer(3004);
    public static final Integer DEFAULT_ORDER = new Integer(3005);
    public static final Integer CLICK = new Integer(3006);
    public static final Integer SELECTOR_MODE = new Integer(3007);
    public static final Integer MODE_DEFAULT = new Integer(3008);
    public static final Integer LEVEL_ERROR = new Integer(3009);
    public static final Integer MOUNT_TYPE_VIEW = new Integer(3010);

    private static final Integer[] OVERRIDE_STATES = {DEFAULT, SKIPPED, FORCE_FAIL};

    private IntegerValues() {
    }

    /** The first count override states, indexed as they are stored. */
    public static Integer[] values(int count) {
        return Arrays.copyOf(OVERRIDE_STATES, count);
    }
}
