package app.livingroom;

import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Shows a nux tooltip over an anchor when the interstitial manager has the given controller due for
 * the trigger, at most once per impression window: the time after which the next one may show is
 * kept under the caller's pref key.
 */
public class NuxTooltipHelper {
    private final InjectorLike injector;

    public NuxTooltipHelper(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * True when the tooltip was shown; false when it is not due, the anchor is gone or the last
     * one shown is still inside its window.
     */
    public final boolean showOnce(InterstitialTrigger trigger, Class cls, PrefKey2 nextShowTimeKey, TooltipAnchor anchor) {
        FbSharedPreferences prefs = PrefsProvider.getInstance(this.injector);
        long now = System.currentTimeMillis();
        if (now < prefs.getLong(nextShowTimeKey, 0L)) {
            return false;
        }
        ActionRunner actionRunner = ActionRunner.getInstance(this.injector);
        Object controller = actionRunner.getController(trigger, cls);
        if (!(controller instanceof InterstitialController)) {
            return false;
        }
        View anchorView = anchor.getAnchorView();
        if (anchorView == null || anchorView.getWindowToken() == null) {
            return false;
        }
        InterstitialController interstitial = (InterstitialController) controller;
        Tooltip tooltip = new Tooltip(anchorView.getContext());
        tooltip.setPosition(anchor.getTooltipPosition());
        tooltip.setOnDismissListener(new TooltipDismissListener(anchor.createDismissHolder()));
        tooltip.show(anchorView);
        actionRunner.markShown(interstitial.getInterstitialId());
        long delayMs = interstitial instanceof AbstractInterstitialController ? ((AbstractInterstitialController) interstitial).getMinImpressionDelayMs() : 86400000L;
        prefs.edit().putLong(nextShowTimeKey, now + delayMs).commit();
        return true;
    }
}
