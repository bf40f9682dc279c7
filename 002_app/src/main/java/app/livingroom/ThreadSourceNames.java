/*
 * Names a thread source for logs: 1 and 2 have their own names, every other value gets the
 * default, and null throws when the switch unboxes it.
 */
package app.livingroom;

public final class ThreadSourceNames {
    public static final String getSourceName(Integer source) {
        switch (source) {
            case 1:
                return "active_reply_thread";
            case 2:
                return "background_main_thread";
            default:
                return "active_main_thread";
        }
    }
}
