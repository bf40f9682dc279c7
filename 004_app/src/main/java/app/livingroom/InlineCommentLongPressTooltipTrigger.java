/*
 * Shows a tooltip above the long-pressed view for the news feed inline comment trigger, and
 * getEligibility() returns ELIGIBLE on every call.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class InlineCommentLongPressTooltipTrigger extends AbstractInterstitialController implements InterstitialController4 {

    @Override
    public final String getInterstitialId() {
        return "6671";
    }

    /**
     * Created in the static block, so getTriggers() returns a list holding the same trigger every
     * time.
     */
    private static final InterstitialTrigger trigger;
	
    public static final InlineCommentLongPressTooltipTrigger create() {
        return new InlineCommentLongPressTooltipTrigger();
    }

    public final Integer getEligibility(final InterstitialTrigger trigger) {
        return VisibilityState.ELIGIBLE;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(InlineCommentLongPressTooltipTrigger.trigger);
    }

    @Override
    public final void onTriggered(final Context context, final InterstitialTrigger trigger, final Object anchor) {
        // A null anchor throws NullPointerException, and a non-View anchor fails the cast on the
        // next line with ClassCastException.
        Preconditions.checkNotNull(anchor);
        final View view = (View)anchor;
        final Tooltip tooltip = new Tooltip(context, 2);
        // The anchor is set with zero x and y offsets, and refreshPosition() runs last, once the
        // position, timeout and message are in place.
        tooltip.setAnchorWithOffset(view, 0, 0);
        tooltip.setPosition(TooltipPosition.ABOVE);
        tooltip.setTimeout(-1);
        // The message is resolved to a string through the passed context instead of being passed
        // as a resource id.
        tooltip.setMessage(context.getString(2131826775));
        tooltip.refreshPosition();
    }

    static {
        trigger = new InterstitialTrigger(InterstitialTrigger.Action.NEWS_FEED_INLINE_COMMENT_LONG_PRESS);
    }
}
