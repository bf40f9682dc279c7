package app.livingroom;

/** The names the analytics give to the notification sources a feedback can be opened from. */
public final class NotifSourceNames {
    private NotifSourceNames() {
    }

    public static String getName(Integer source) {
        return source == null ? null : "notif_source_" + source;
    }
}
