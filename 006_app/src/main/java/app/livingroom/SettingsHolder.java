/*
 * Process-wide holder for an enabled flag, a label, an opaque settings object and a notification
 * settings manager. apply replaces the settings object.
 */
package app.livingroom;


public final class SettingsHolder {
    public boolean enabled;
    public String label = StringConstants2.$const$string(632);
    public Object settings;
    /** The notification settings the notification menu's options change, set by the menu's host. */
    public NotificationSettingsManager manager;

    public void apply(Object settings) {
        this.settings = settings;
    }

    private static volatile SettingsHolder sInstance;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock make
     * concurrent first callers share a single instance.
     */
    public static SettingsHolder getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (SettingsHolder.class) {
                if (sInstance == null) {
                    sInstance = new SettingsHolder();
                }
            }
        }
        return sInstance;
    }
}
