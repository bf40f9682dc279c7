/*
 * Shows a share-stories tooltip for pages when the matching NUX action fires. onTriggered treats
 * the trigger argument as the anchor view and shows the tooltip below it. Visibility is always
 * granted, and a 24-hour cooldown applies.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.collect.ImmutableList;

public final class FacecastPagesShareStoriesNuxTrigger implements InterstitialController, NuxSpec {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(Action.FACECAST_PAGES_SHARE_STORIES_NUX);

    public static final FacecastPagesShareStoriesNuxTrigger create() {
        return new FacecastPagesShareStoriesNuxTrigger();
    }

    @Override
    public final String getInterstitialId() {
        return "6167";
    }

    public final long getCooldownMs() {
        return 86400000;
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(TRIGGER);
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        // Only null is filtered here. A non-null argument that is not a View fails the cast below
        // with ClassCastException.
        if (obj != null) {
            // Built from the passed context rather than from the anchor view's context.
            Tooltip tooltip = new Tooltip(context, 2);
            tooltip.setMessageResource(2131824667);
            tooltip.setPosition(TooltipPosition.BELOW);
            // Older SDKs skip the system UI visibility setting and still show the tooltip.
            if (Build.VERSION.SDK_INT >= 16) {
                tooltip.setSystemUiVisibility(4);
            }
            tooltip.setAnchorAndShow((View) obj);
        }
    }

    public final void onImpression(long timestamp) {
    }
}
