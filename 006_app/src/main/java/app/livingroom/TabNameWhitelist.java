package app.livingroom;

import java.util.Set;

public final class TabNameWhitelist {
    /**
     * tab_name must be one of these for a switch_tab uri to become intent data.
     */
    public static final Set TAB_NAMES = ActionParamsHelper.setOf("HOME", "POST", "INBOX", "COMPOSER", "EVENTS");
}
