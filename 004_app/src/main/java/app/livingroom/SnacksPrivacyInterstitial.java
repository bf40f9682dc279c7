/*
 * Interstitial with id "7120" for one trigger action. It is always eligible and waits at least 24
 * hours between impressions. When it fires with a ComponentContext, it shows a tooltip anchored at
 * the privacy indicator glyph that closes after five seconds.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;

public final class SnacksPrivacyInterstitial implements InterstitialController, InterstitialController4 {
    private ImmutableList triggers;
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.SNACKS_STORY_VIEWER_PRIVACY_INDICATOR);

    public static final SnacksPrivacyInterstitial create() {
        return new SnacksPrivacyInterstitial();
    }

    @Override
    public final String getInterstitialId() {
        return "7120";
    }

    public final Integer getInterstitialState(InterstitialTrigger interstitialTrigger) {
        // Always ELIGIBLE regardless of the trigger passed.
        return VisibilityState2.ELIGIBLE;
    }

    /**
     * 86400000 ms = 24 × 60 × 60 × 1000, one day.
     */
    public final long getMinImpressionDelayMs() {
        return 86400000L;
    }

    /**
     * The single-trigger list is built on the first call and cached; the lazy check is not
     * synchronized.
     */
    public final ImmutableList getTriggers() {
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(TRIGGER);
        }
        return this.triggers;
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        // A null obj shows nothing, and any non-null obj must be a ComponentContext or the cast
        // throws.
        if (obj != null) {
            Tooltip tooltip = new Tooltip(context, 2);
            tooltip.setTitleResource(2131831602);
            tooltip.setMessageResource(2131831601);
            Typeface typeface = FontResolver.getTypeface(context, FontFamily.REGULAR, 1, null);
            tooltip.messageView.setTypeface(typeface);
            // Timeout is 5000 ms, so the tooltip closes after five seconds.
            tooltip.setTimeout(5000);
            ComponentContext componentContext = (ComponentContext) obj;
            // The tooltip is anchored at a two-step view path, with no offsets.
            DialogShower.show(componentContext, new DialogWrapper(tooltip), TrackingParams.pathOf("privacy_indicator", "privacy_indicator_glyph"));
        }
    }

    /**
     * Impression time is ignored.
     */
    public final void setLastImpressionTime(long j) {
    }
}
