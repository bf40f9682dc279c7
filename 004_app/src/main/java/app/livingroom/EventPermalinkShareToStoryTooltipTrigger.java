/*
 * Shows a tooltip above a given view when the event permalink share-to-story trigger fires, but
 * only if the injected activity status was SHARE_TO_STORY. That status is read once in the
 * constructor, so eligibility stays the same for the life of the instance.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class EventPermalinkShareToStoryTooltipTrigger extends AbstractInterstitialController implements InterstitialController4 {

    @Override
    public final String getInterstitialId() {
        return "6635";
    }
    private final ActivityStatus storyShareMode;

    /**
     * Built once in the static block and returned by every getTriggers() call. The parameters
     * named trigger in getEligibility() and onTriggered() shadow it.
     */
    public static final InterstitialTrigger trigger;
    
	private EventPermalinkShareToStoryTooltipTrigger(final InjectorContext injector) {
		this.storyShareMode = BooleanProvider.getActivityStatus(injector);
    }
	
    public static final EventPermalinkShareToStoryTooltipTrigger create(final InjectorContext injectorContext) {
        return new EventPermalinkShareToStoryTooltipTrigger(injectorContext);
    }

    public final Integer getEligibility(final InterstitialTrigger trigger) {
        return (this.storyShareMode == ActivityStatus.SHARE_TO_STORY) ? VisibilityState.ELIGIBLE : VisibilityState.INELIGIBLE;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }

    @Override
    public final void onTriggered(final Context context, final InterstitialTrigger trigger, final Object anchor) {
        // A null or non-View anchor shows nothing and raises no error.
        if (anchor != null && anchor instanceof View) {
            final View view = (View)anchor;
            final Tooltip tooltip = new Tooltip(context, 2);
            tooltip.setTimeout(-1);
            tooltip.setPosition(TooltipPosition.ABOVE);
            tooltip.setMessageResource(2131824043);
            // Each call builds and shows a new tooltip, and the instance does not keep it.
            tooltip.setAnchorAndShow(view);
        }
    }

    static {
        trigger = new InterstitialTrigger(InterstitialTrigger.Action.EVENT_PERMALINK_SHARE_TO_STORY_NUX);
    }
}
