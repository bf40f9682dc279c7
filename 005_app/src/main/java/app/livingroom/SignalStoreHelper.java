package app.livingroom;

/**
 * Where the bot-detection signal reporter keeps, in the shared preferences of its injector, the
 * time of its last report.
 */
public final class SignalStoreHelper {
    private static final PrefKey2 LAST_REPORT_TIME = new PrefKey2("bot_detection/").extend("last_signal_report_time");

    public final InjectorContext injectorContext;

    public SignalStoreHelper(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }

    public static PrefKey2 key(SignalStoreHelper helper) {
        return LAST_REPORT_TIME;
    }
}
