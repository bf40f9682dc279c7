/*
 * Interstitial "6124" for the social player swipe trigger, always eligible by its gate.
 * onTriggered acts only when an autoplay config flag is on and the trigger data is a View. It then
 * builds a tooltip with a 3000 timeout, a message resource and the same nub drawable on both nubs,
 * and positions it above the view's centre.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class SocialPlayerSwipeableNux extends AbstractInterstitialController implements NuxSpec {
    private final AutoplayConfig autoplayConfig;

    private SocialPlayerSwipeableNux(InjectorContext injectorContext) {
        this.autoplayConfig = AutoplayConfig.create(injectorContext);
    }

    public static final SocialPlayerSwipeableNux create(InjectorContext injectorContext) {
        return new SocialPlayerSwipeableNux(injectorContext);
    }

    @Override
    public final String getInterstitialId() {
        return "6124";
    }

    public final Integer getNuxGate(InterstitialTrigger trigger) {
        return VisibilityState.ELIGIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.SOCIAL_PLAYER_SWIPEABLE));
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger trigger, Object data) {
        // Both the config flag and View data are required; otherwise the trigger has no effect.
        if (((ConfigStore) ServiceLocator.getInstance(0, 41425, this.autoplayConfig.injector)).getBoolean(284150743371407L) && (data instanceof View)) {
            View view = (View) data;
            NubDrawable nubDrawable = new NubDrawable();

            Tooltip alertDialogBuilder3 = new Tooltip(context, 2);

            alertDialogBuilder3.setTimeout(3000);
            alertDialogBuilder3.setMessageResource(2131831680);
            ((PopoverWindow) alertDialogBuilder3).setPosition(TooltipPosition.ABOVE);
            // Sharing one NubDrawable instance keeps the top and bottom nubs the same whichever
            // side ends up used.
            alertDialogBuilder3.bottomNubView.setImageDrawable(nubDrawable);
            alertDialogBuilder3.topNubView.setImageDrawable(nubDrawable);
            ((PopoverWindow) alertDialogBuilder3).setAnchorBounds(view, view.getWidth() >> 1, view.getHeight() >> 1, view.getWidth(), view.getHeight());
            ((PopoverWindow) alertDialogBuilder3).refreshPosition();
        }
    }
}
