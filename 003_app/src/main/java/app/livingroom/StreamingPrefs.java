/*
 * Preference keys for live streaming, built once in the static initializer from two prefixes under
 * CacheRoot.ROOT.
 */
package app.livingroom;

public final class StreamingPrefs {
    public static PrefKey2 liveStreamPrefix;
    public static PrefKey2 messengerPrefix;
    public static final PrefKey2 privacyWarningDismissedPref;
    public static final PrefKey2 resetLivePrivacyPref;
    public static final PrefKey2 dontShowNuxPref;
    public static final PrefKey2 nuxShowCountPref;
    public static final PrefKey2 nuxLastShowTimePref;

    static {
        // The prefixes are assigned first because every key below is derived from one of them. The
        // privacy-warning and NUX keys hang off the messenger prefix, and the reset-privacy key
        // off the live stream prefix.
        PrefKeyFactory root = CacheRoot.ROOT;
        liveStreamPrefix = root.getPref("quicksilver_live stream/");
        messengerPrefix = root.getPref("messenger/");
        privacyWarningDismissedPref = ((PrefKeyFactory) messengerPrefix).getPref(StringTable.$const$string(825));
        resetLivePrivacyPref = ((PrefKeyFactory) liveStreamPrefix).getPref("quicksilver_reset_live_privacy_message_pref");
        dontShowNuxPref = ((PrefKeyFactory) messengerPrefix).getPref("quicksilver_dont_show_go_live_nux");
        nuxShowCountPref = ((PrefKeyFactory) messengerPrefix).getPref("quicksilver_go_live_nux_show_count");
        nuxLastShowTimePref = ((PrefKeyFactory) messengerPrefix).getPref("quicksilver_go_live_nux_last_show_time");
    }
}
