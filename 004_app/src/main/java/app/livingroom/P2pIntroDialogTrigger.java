/*
 * Gates the P2P intro dialog on a seen flag. getVisibility reads NUX_SEEN_KEY under the preference
 * root from shared preferences. It returns HIDDEN once the flag is true and VISIBLE while it is
 * absent or false. The class does not set the flag.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

public final class P2pIntroDialogTrigger extends AbstractInterstitialController {
    /**
     * The same page action bar action as FollowButtonNuxTrigger and P2pPostButtonNuxTrigger.
     */
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(Action.PAGE_ACTIONBAR);
    public static final PrefKey NUX_SEEN_KEY = (PrefKey) ((PrefKeyFactory) PrefKeys.ROOT).extend("p2p_intro_dialog_nux_seen");
    public final FbSharedPreferences sharedPreferences;

    private P2pIntroDialogTrigger(InjectorLike injectorLike) {
        this.sharedPreferences = PrefsProvider.get(injectorLike);
    }

    public static final P2pIntroDialogTrigger create(InjectorLike injectorLike) {
        return new P2pIntroDialogTrigger(injectorLike);
    }

    @Override
    public final String getInterstitialId() {
        return "4935";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        if (this.sharedPreferences.getBoolean(NUX_SEEN_KEY, false)) {
            return VisibilityState.HIDDEN;
        }
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(TRIGGER);
    }
}
