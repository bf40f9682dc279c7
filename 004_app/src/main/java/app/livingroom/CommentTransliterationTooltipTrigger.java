/*
 * Interstitial controller that shows a "Reply in Hindi" tooltip above a view when the comment
 * composer transliteration trigger fires. getTriggerState reports eligibility from a dual-layout
 * config combined with a gatekeeper flag. getIntervalMillis returns a fixed interval of one day.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class CommentTransliterationTooltipTrigger implements InterstitialController, InterstitialController4 {
    public static final InterstitialTrigger.Action triggerAction = InterstitialTrigger.Action.COMMENT_COMPOSER_TRANSLITERATION_TOOLTIP_NUX;
    private ScopeSnapshot scopedProvider;

    private CommentTransliterationTooltipTrigger(InjectorContext lp) {
        this.scopedProvider = new ScopeSnapshot(1, lp);
    }

    public static final CommentTransliterationTooltipTrigger create(InjectorContext lp) {
        return new CommentTransliterationTooltipTrigger(lp);
    }

    @Override
    public final String getInterstitialId() {
        return "5196";
    }

    public final long getIntervalMillis() {
        // 86,400,000 ms is 24 hours.
        return 86400000L;
    }

    public final Integer getTriggerState(InterstitialTrigger trigger) {
        boolean z;
        // The result is primary only when the config is enabled and the gatekeeper flag is true.
        // The gatekeeper is looked up through the config's own scope, not through scopedProvider.
        DualLayoutConfig dualLayoutConfig = (DualLayoutConfig) ServiceLocator.getService(0, 24720, this.scopedProvider);
        if (dualLayoutConfig.isEnabled()) {
            boolean enabled = ((GatekeeperStore) ServiceLocator.getService(0, 41425, dualLayoutConfig.scope)).getBoolean(284039072976072L);
            z = true;
            if (!enabled) {
                z = false;
            }
        } else {
            z = false;
        }
        if (z) {
            return VisibilityState2.TYPE_PRIMARY;
        }
        return VisibilityState2.TYPE_SECONDARY;
    }

    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(triggerAction));
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        // The anchor passed as obj must be a View; for anything else nothing is shown.
        if (obj != null && (obj instanceof View)) {
            View view = (View) obj;
            Tooltip simpleTooltip = new Tooltip(context, 2);
            // The tooltip is placed above the anchor and is not focusable, so it does not take
            // focus from the composer.
            simpleTooltip.setMessage("Reply in Hindi");
            ((PopoverWindow) simpleTooltip).setPosition(TooltipPosition.ABOVE);
            ((PopoverWindow) simpleTooltip).setFocusable(false);
            ((PopoverWindow) simpleTooltip).show(view);
        }
    }

    public final void onTimeElapsed(long j) {
    }
}
