package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;

/**
 * The ads whose messenger taps only open the thread, with no call-to-action mutation: their ids,
 * comma-separated, under a key of their own.
 */
public final class MessengerAdIdFilter {
    public static final PrefKey AD_IDS_KEY = PreferenceKeys.ROOT.extend("messenger_ad_ids");
    private final FbSharedPreferences prefs;

    public MessengerAdIdFilter(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final MessengerAdIdFilter getInstance(InjectorLike injectorLike) {
        return new MessengerAdIdFilter(PrefsProvider.getPreferences(injectorLike));
    }

    public final boolean matches(String adId) {
        String adIds = this.prefs.getString(AD_IDS_KEY, null);
        if (Strings.isNullOrEmpty(adId) || Strings.isNullOrEmpty(adIds)) {
            return false;
        }
        return Splitter.on(',').trimResults().splitToList(adIds).contains(adId);
    }
}
