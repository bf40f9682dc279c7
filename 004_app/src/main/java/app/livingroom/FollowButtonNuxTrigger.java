/*
 * Hides the follow-button NUX once a shared preference records it as seen. getVisibility reads
 * NUX_SEEN_KEY under the preference root, defaulting to false, and returns HIDDEN when it is true.
 * Nothing in this class writes that key.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

public final class FollowButtonNuxTrigger implements InterstitialController {
    /**
     * Listens on the page action bar action, the same one that P2pIntroDialogTrigger and
     * P2pPostButtonNuxTrigger register.
     */
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(Action.PAGE_ACTIONBAR);
    public static final PrefKey NUX_SEEN_KEY = (PrefKey) ((PrefKeyFactory) PrefKeys.ROOT).extend("follow_button_nux_seen");
    public final FbSharedPreferences sharedPreferences;

    private FollowButtonNuxTrigger(InjectorLike injectorLike) {
        this.sharedPreferences = PrefsProvider.get(injectorLike);
    }

    public static final FollowButtonNuxTrigger create(InjectorLike injectorLike) {
        return new FollowButtonNuxTrigger(injectorLike);
    }

    @Override
    public final String getInterstitialId() {
        return "4562";
    }

    public final long getCooldownMs() {
        // A zero cooldown, so the seen preference is the only limit this class applies.
        return 0;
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

    public final void onImpression(long timestamp) {
    }
}
