package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * The tooltip on a story whose message plays a delight animation, telling the viewer the story
 * menu can turn such animations off. The caller sets the story and the anchor before showing it.
 */
public final class PostControlNuxController extends AbstractInterstitialController {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.DELIGHTS_POST_OPT_OUT_TOOL_TIP);

    public String storyId;
    public WeakReference<View> anchorViewRef;

    @Override
    public final String getInterstitialId() {
        return "PostControlNuxController";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(TRIGGER);
    }

    /** Shows the tooltip under the anchor; nothing when the anchor is gone. */
    public final void showTooltip(Context context) {
        View anchor = this.anchorViewRef == null ? null : this.anchorViewRef.get();
        if (anchor == null) {
            return;
        }
        Tooltip tooltip = new Tooltip(context, 2);
        tooltip.setMessage("You can turn off animations on posts like this from the menu.");
        tooltip.setTimeout(-1);
        ((PopoverWindow) tooltip).setPosition(TooltipPosition.BELOW);
        ((PopoverWindow) tooltip).show(anchor);
    }
}
