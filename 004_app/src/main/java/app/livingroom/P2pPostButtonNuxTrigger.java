/*
 * Registers the P2P post-button NUX on the page action bar action, which it shares with
 * FollowButtonNuxTrigger and P2pIntroDialogTrigger. It reports the NUX as visible whatever trigger
 * is passed.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

public final class P2pPostButtonNuxTrigger extends AbstractInterstitialController {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(Action.PAGE_ACTIONBAR);
    /**
     * The key path is the preference root extended with p2p_post_button_nux_seen, distinct from
     * the intro dialog's key.
     */
    public static final PrefKey NUX_SEEN_KEY = (PrefKey) ((PrefKeyFactory) PrefKeys.ROOT).extend("p2p_post_button_nux_seen");
    public final FbSharedPreferences sharedPreferences;

    private P2pPostButtonNuxTrigger(InjectorLike injectorLike) {
        this.sharedPreferences = PrefsProvider.get(injectorLike);
    }

    public static final P2pPostButtonNuxTrigger create(InjectorLike injectorLike) {
        return new P2pPostButtonNuxTrigger(injectorLike);
    }

    @Override
    public final String getInterstitialId() {
        return "4887";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(TRIGGER);
    }
}
