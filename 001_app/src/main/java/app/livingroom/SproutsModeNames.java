package app.livingroom;

/**
 * Maps a sprouts mode value to its analytics label.
 */
public final class SproutsModeNames {

    public static final String modeName(Integer mode) {
        // Switching on the boxed Integer unboxes it, so a null mode throws. Values other than 1 to
        // 3 map to TEXT_MODE.
        switch (mode) {
            case 1:
                return "TEXT_BASE";
            case 2:
                return "POLL";
            case 3:
                return "CHECK_IN";
            default:
                return "TEXT_MODE";
        }
    }
}
