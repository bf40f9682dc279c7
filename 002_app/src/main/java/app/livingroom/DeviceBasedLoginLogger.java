package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs what device-based login does with a saved account's nonce (the dbl_set_nonce_state event).
 */
public final class DeviceBasedLoginLogger {
    private final AnalyticsEventFactory3 eventFactory;
    public final AnalyticsLogger analyticsLogger;

    public DeviceBasedLoginLogger(InjectorLike injector) {
        this.eventFactory = (AnalyticsEventFactory3) ServiceLocator.get(0, 33628, injector);
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void logNonceState(String userId, String source, boolean updated) {
        AnalyticsEvent3 event = this.eventFactory.newEvent("dbl_set_nonce_state");
        event.putString("user_id", userId);
        event.putString("source", source);
        event.putString("state", updated ? "updated" : "failed");
        event.log();
    }

    /** The account ids of a bundle's long array, in order; an absent array gives an empty list. */
    public static List<Long> toList(long[] ids) {
        List<Long> list = new ArrayList<>();
        if (ids != null) {
            for (long id : ids) {
                list.add(id);
            }
        }
        return list;
    }
}
