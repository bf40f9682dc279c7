package app.livingroom;

/**
 * The stored preferences of the SMS integration.
 */
public final class SmsPrefs {
    public static final PrefKey2 ROOT = PrefKeyFactory.ROOT.extend("sms_integration/");
    /** Whether this app was the default SMS app when last seen. */
    public static final PrefKey2 SMS_DEFAULT_KEY = ROOT.extend("is_default_sms_app");
    /** Whether this user is in the SMS integration test group. */
    public static final PrefKey2 SMS_ABTEST_KEY = ROOT.extend("abtest_enabled");

    private SmsPrefs() {
    }
}
