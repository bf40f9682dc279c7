/*
 * Interstitial with id "7428" for one trigger action. It is always eligible and waits at least 24
 * hours between impressions. When it fires with a ComponentContext, it shows a tooltip anchored at
 * a nested view path in the viewer sheet header.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;

public final class PrivacySettingInterstitial implements InterstitialController, InterstitialController4 {
    private ImmutableList triggers;
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.STORIES_VIEWERSHEET_PRIVACY_SETTING);

    public static final PrivacySettingInterstitial create() {
        return new PrivacySettingInterstitial();
    }

    @Override
    public final String getInterstitialId() {
        return "7428";
    }

    public final Integer getInterstitialState(InterstitialTrigger interstitialTrigger) {
        // Always reports ELIGIBLE, whatever trigger is passed.
        return VisibilityState2.ELIGIBLE;
    }

    /**
     * 86400000 ms = 24 × 60 × 60 × 1000, i.e. one day.
     */
    public final long getMinImpressionDelayMs() {
        return 86400000L;
    }

    /**
     * The single-trigger list is built on first call and cached; this is not synchronized.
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
        // below throws.
        if (obj != null) {
            Tooltip tooltip = new Tooltip(context, 2);
            tooltip.setTitleResource(2131832636);
            tooltip.setMessageResource(2131832635);
            // Only the message view gets the regular font; the title keeps its default.
            Typeface typeface = FontResolver.getTypeface(context, FontFamily.REGULAR, 1, null);
            tooltip.messageView.setTypeface(typeface);
            ComponentContext componentContext = (ComponentContext) obj;
            // The tooltip is anchored at the four-step view path with zero x and y offsets.
            DialogShower.showWithOffset(componentContext, new DialogWrapper(tooltip), TrackingParams.nestedPathOf("viewer_sheet_header_layout", "viewer_sheet_header_row", "assertive_privacy_setting", "assertive_privacy_setting_icon"), 0, 0);
        }
    }

    /**
     * Impression time is ignored here.
     */
    public final void setLastImpressionTime(long j) {
    }
}
