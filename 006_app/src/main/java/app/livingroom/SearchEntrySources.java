package app.livingroom;

import java.util.Locale;

/** The source a search opened from an action is logged with. */
public final class SearchEntrySources {
    private SearchEntrySources() {
    }

    /** The action's name in lower case, as the source of a search it opened. */
    public static String forAction(String actionName) {
        return actionName == null ? null : actionName.toLowerCase(Locale.US);
    }
}
