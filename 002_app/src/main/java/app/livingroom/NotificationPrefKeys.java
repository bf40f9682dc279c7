package app.livingroom;

/** Preference keys of the notifications tab. */
public final class NotificationPrefKeys {
    public static final PrefKey2 ROOT = new PrefKey2(PrefKeyFactory.ROOT, "notifications/");
    /** The type of the notification last reported from its menu. */
    public static final PrefKey2 REPORTED_TYPE = new PrefKey2(ROOT, "reported_type");

    private NotificationPrefKeys() {
    }
}
