/*
 * Declares one interstitial controller with id "7147" and a single shared trigger. It reports the
 * default visibility state whatever trigger it is asked about.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class WhiteChromeGlyphTooltipNux extends AbstractInterstitialController {
    /**
     * Static, so every instance and every getTriggers call share this one trigger object, though
     * each call wraps it in a new list.
     */
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.WHITE_CHROME_GLYPH_TOOLTIP);

    public static final WhiteChromeGlyphTooltipNux create() {
        return new WhiteChromeGlyphTooltipNux();
    }

    public final Integer getTriggerState(InterstitialTrigger trigger) {
        return VisibilityState2.DEFAULT;
    }

    @Override
    public final String getInterstitialId() {
        return "7147";
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }
}
