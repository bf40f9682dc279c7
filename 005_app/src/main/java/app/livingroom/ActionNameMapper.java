package app.livingroom;

/**
 * The name an offer or upsell answer is logged under: chosen, declined, or unknown for anything
 * else. The answer is compared by identity with the VisibilityState2 constants.
 */
public final class ActionNameMapper {
    private ActionNameMapper() {
    }

    public static String map(Integer action) {
        if (action == VisibilityState2.CHOSEN) {
            return "chosen";
        }
        if (action == VisibilityState2.DECLINED) {
            return "declined";
        }
        return "unknown";
    }
}
