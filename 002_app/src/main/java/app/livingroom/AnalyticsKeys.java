package app.livingroom;

/**
 * The parameter names analytics events carry their values under, by the constant that stands for
 * each; a constant without a name of its own is written under its number.
 */
public final class AnalyticsKeys {

    private AnalyticsKeys() {
    }

    public static String getKey(Integer key) {
        if (key == MediaItemType.STATE) {
            return "state";
        }
        if (key == MediaItemType.TAB) {
            return "tab";
        }
        if (key == MediaItemType.TRIGGER) {
            return "trigger";
        }
        if (key == VisibilityState2.FBB_BUTTON_KEY) {
            return "fbb_button";
        }
        return "key_" + key;
    }

    public static String keyFor(Integer key) {
        return getKey(key);
    }
}
