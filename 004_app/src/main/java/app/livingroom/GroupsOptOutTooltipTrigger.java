/*
 * Keeps one process-wide controller for the groups opt-out location-settings tooltip. getInstance
 * creates it lazily with double-checked locking under a ScopeGuard. Callers set the public
 * anchorView field before the trigger fires. onTriggered then shows a tooltip above that view and
 * does nothing while the field is null.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class GroupsOptOutTooltipTrigger implements InterstitialController, NuxSpec {
    /**
     * volatile, so the unsynchronized null check in getInstance sees a fully built instance that
     * another thread published.
     */
    private static volatile GroupsOptOutTooltipTrigger instance;
    private static final ImmutableList TRIGGERS = ImmutableList.of(new InterstitialTrigger(Action.GROUPS_OPT_OUT_LOCATION_SETTINGS_TOOL_TIP));
    /**
     * Shared through the singleton, so the caller that set it last decides the anchor for every
     * later trigger.
     */
    public View anchorView;

    public static final GroupsOptOutTooltipTrigger getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (GroupsOptOutTooltipTrigger.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, injectorLike);
                // A null guard skips construction, and if no instance exists yet, getInstance then
                // returns null.
                if (guard != null) {
                    try {
                        injectorLike.getApplicationInjector();
                        instance = new GroupsOptOutTooltipTrigger();
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public final String getInterstitialId() {
        return "4809";
    }

    public final long getCooldownMs() {
        return 86400000;
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList getTriggers() {
        return TRIGGERS;
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        // The trigger argument is not used; only the stored anchorView decides whether anything
        // shows.
        if (this.anchorView != null) {
            Tooltip tooltip = new Tooltip(context, 2);
            tooltip.setPosition(TooltipPosition.ABOVE);
            tooltip.setTimeout(-1);
            tooltip.setMessageResource(2131826174);
            tooltip.setAnchorAndShow(this.anchorView);
        }
    }

    public final void onImpression(long timestamp) {
    }
}
