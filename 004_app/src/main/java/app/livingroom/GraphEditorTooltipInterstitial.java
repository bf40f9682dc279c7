/*
 * Decides whether the graph-editor shortcut tooltip may show. It answers only its own trigger, and
 * stays eligible while the current user's seen flag in shared preferences is unset. That flag's
 * key is the class-wide prefix extended by the session key from the injector. Nothing here writes
 * the flag, and setLastShownTime does nothing.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public final class GraphEditorTooltipInterstitial implements InterstitialController {
    public static final PrefKey2 tooltipSeenPref =
            ((PrefKeyFactory) CacheRoot.ROOT).extend("on_graph_editor_homescreen_shortcut_tooltip_seen");
    public final ValueProvider sessionKey;
    public final ActionRunner userStore;
    public final FbSharedPreferences prefs;
    public static final InterstitialTrigger graphEditorTrigger =
            new InterstitialTrigger(Action.CROWDSOURCING_GRAPH_EDITOR);

    /**
     * 86400000 ms is 24 hours between showings.
     */
    public final long getMinIntervalMillis() {
        return 86400000;
    }

    @Override
    public final String getInterstitialId() {
        return "5139";
    }

    private GraphEditorTooltipInterstitial(InjectorLike injector) {
        this.userStore = ActionRunner.getInstance(injector);
        this.sessionKey = UserIdProvider.provideStore(injector);
        this.prefs = PrefsProvider.getInstance(injector);
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(graphEditorTrigger);
    }

    /**
     * Builds a new instance on each call, with nothing cached.
     */
    public static final GraphEditorTooltipInterstitial getInstance(InjectorLike injector) {
        return new GraphEditorTooltipInterstitial(injector);
    }

    public final Integer getTriggerState(InterstitialTrigger trigger) {
        boolean seenTooltip = false;
        if (graphEditorTrigger.equals(trigger)) {
            String sessionKey = (String) this.sessionKey.get();
            // A null or empty session key gives no key, which counts as seen, so no user means
            // INELIGIBLE. Otherwise an unset flag reads as false and the trigger is ELIGIBLE.
            PrefKey2 userPref = Strings.isNullOrEmpty(sessionKey)
                    ? null
                    : ((PrefKeyFactory) tooltipSeenPref).extend(sessionKey);
            if (userPref == null || this.prefs.getBoolean(userPref, false)) {
                seenTooltip = true;
            }
            if (!seenTooltip) {
                return VisibilityState.ELIGIBLE;
            }
            return VisibilityState.INELIGIBLE;
        }
        return VisibilityState.INELIGIBLE;
    }

    public final void setLastShownTime(long lastCheckTimeMillis) {
    }
}
