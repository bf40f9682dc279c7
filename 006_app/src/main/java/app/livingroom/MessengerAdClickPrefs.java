package app.livingroom;

/** Where the recent taps on messenger ads are kept, as a JSON list. */
public final class MessengerAdClickPrefs {
    public static final PrefKey KEY = PreferenceKeys.ROOT.extend("messenger_ad_clicks");

    private MessengerAdClickPrefs() {
    }
}
