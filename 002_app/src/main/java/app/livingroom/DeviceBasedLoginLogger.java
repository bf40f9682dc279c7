package app.livingroom;

/**
 * Logs what device-based login does with a saved account's nonce (the dbl_set_nonce_state event).
 */
public final class DeviceBasedLoginLogger {
    private final AnalyticsEventFactory3 eventFactory;

    public DeviceBasedLoginLogger(InjectorLike injector) {
        this.eventFactory = (AnalyticsEventFactory3) ServiceLocator.get(0, 33628, injector);
    }

    public final void logNonceState(String userId, String source, boolean updated) {
        AnalyticsEvent3 event = this.eventFactory.newEvent("dbl_set_nonce_state");
        event.putString("user_id", userId);
        event.putString("source", source);
        event.putString("state", updated ? "updated" : "failed");
        event.log();
    }
}
