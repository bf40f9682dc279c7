/*
 * Interstitial "5767" that shows a titled tooltip with a tinted thumbnail below a view when the
 * story understanding trigger fires. It is always eligible, and the view to anchor on must arrive
 * as the trigger data. HeaderMenuComponent triggers it and adds each shown story's cache id to the
 * shared seenStoryIds set.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Set;

public final class StoryUnderstandingNux extends AbstractInterstitialController implements NuxSpec {
    /**
     * Static, so the ids are shared by every instance and are filled from
     * HeaderMenuComponent.showUnderstandingNux.
     */
    public static final Set<String> seenStoryIds = new FetchQueue();

    public static final StoryUnderstandingNux create() {
        return new StoryUnderstandingNux();
    }

    @Override
    public final String getInterstitialId() {
        return "5767";
    }

    public final Integer getNuxGate(InterstitialTrigger trigger) {
        return VisibilityState.ELIGIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.STORY_UNDERSTANDING_NUX));
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger trigger, Object data) {
        // Non-View data makes checkArgument throw IllegalArgumentException, so no tooltip is
        // built.
        Preconditions.checkArgument(data instanceof View);
        View view = (View) data;
        // The drawable resource is tinted with the resolved BLUE_35_FIX_ME color before it is used
        // as the thumbnail.
        Drawable drawable = new DrawableResolver(context.getResources()).getDrawable(2131232402, ColorResolver2.getColor(context, ColorToken.BLUE_35_FIX_ME));

        Tooltip popoverWindow = new Tooltip(context, 2);
        popoverWindow.setTitle("[Acme Only] Is this post ranked correctly?");
        popoverWindow.setMessage("Tap 'Understand this post's ranking' in the menu to see why this post is in your feed.");
        popoverWindow.setThumbnail(drawable);
        popoverWindow.setTimeout(-1);

        ((PopoverWindow) popoverWindow).setPosition(TooltipPosition.BELOW);
        ((PopoverWindow) popoverWindow).show(view);
    }
}
