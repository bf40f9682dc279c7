package app.livingroom;

/** What the notification settings collected for the debug menu. */
public final class NotifSettingsCache {
    public final NotifDebugInfoBuilder debugInfo;

    public NotifSettingsCache(InjectorLike injector) {
        this.debugInfo = new NotifDebugInfoBuilder();
    }
}
