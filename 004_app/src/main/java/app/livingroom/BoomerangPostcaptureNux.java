/*
 * Interstitial controller for the boomerang post-capture trigger that shows a tooltip. getTriggers
 * names the single trigger, and getVisibility answers VISIBLE for any trigger. onTriggered builds
 * a tooltip from the NuxAnchorHolder it is handed and shows it above that holder's anchor view.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class BoomerangPostcaptureNux extends AbstractInterstitialController implements NuxSpec {

    private ImmutableList triggers;

    public static final BoomerangPostcaptureNux create()
    {
        return new BoomerangPostcaptureNux();
    }

    @Override
    public final String getInterstitialId()
    {
        return "7071";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialtrigger)
    {
        return VisibilityState2.VISIBLE;
    }

    public final ImmutableList getTriggers()
    {
        // The trigger list is built on the first call and reused after that.
        if(triggers == null)
            triggers = ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_POSTCAPTURE_BOOMERANG_NUX));
        return triggers;
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialtrigger, Object obj)
    {
        // Any other argument, null included, fails here with IllegalArgumentException before the
        // cast is tried.
        Preconditions.checkArgument(obj instanceof NuxAnchorHolder);
        NuxAnchorHolder holder = (NuxAnchorHolder)obj;
        // The tooltip's Context comes from the holder's scope, not from the context parameter.
        Tooltip tooltip = new Tooltip((Context)ServiceLocator.getComponent(0, 41360, holder.contextHolder.scope), 0, 2132214888);
        tooltip.setTimeout(-1);
        tooltip.setMessageResource(2131829658);
        tooltip.setThumbnailResource(2131234597);
        // Both body limits are 24 dp converted to pixels for the current density.
        tooltip.setBodyMaxSize(DensityUtil2.toPx(24F), DensityUtil2.toPx(24F));
        tooltip.setPosition(TooltipPosition.ABOVE);
        tooltip.show(holder.anchorView);
    }
}
