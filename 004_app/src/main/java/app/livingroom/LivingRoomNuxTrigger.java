/*
 * An interstitial controller for one trigger, LIVING_ROOM_TRIGGER, that reports itself eligible
 * with a zero cooldown. showNux builds a tooltip with a fixed title resource. It logs a show event
 * under getInterstitialId through the NUX logger of an ActionRunner resolved from injectorHolder.
 * It then hands the tooltip, wrapped in a DialogWrapper, to DialogShower together with the
 * caller's string.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import com.facebook.litho.ComponentContext;

public final class LivingRoomNuxTrigger implements InterstitialController {
    public static final InterstitialTrigger LIVING_ROOM_TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.FACECAST_LIVING_ROOM_PRE_POPULATION_NUX);
    
    private ScopeSnapshot injectorHolder;

    private LivingRoomNuxTrigger(InjectorContext injectorContext) {
        this.injectorHolder = new ScopeSnapshot(1, injectorContext);
    }

    public static final LivingRoomNuxTrigger create(InjectorContext injectorContext) {
        return new LivingRoomNuxTrigger(injectorContext);
    }

    /**
     * The cooldown is a constant zero milliseconds, whatever the state.
     */
    public long getCooldownMillis() {
        return 0L;
    }

    /**
     * The trigger argument is ignored, so every trigger gets ELIGIBLE.
     */
    public Integer getEligibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState2.ELIGIBLE;
    }

    @Override
    public String getInterstitialId() {
        return "6020";
    }

    @Override
    public ImmutableList getTriggers() {
        return ImmutableList.of(LIVING_ROOM_TRIGGER);
    }

    public void onTick(long ticks) {
    }

    /**
     * The title argument is passed to DialogShower only; the tooltip's visible title comes from
     * the fixed resource set below.
     */
    public void showNux(ComponentContext componentContext, String title) {
        Tooltip tooltip = new Tooltip(componentContext.A09, 2); 
        tooltip.setTitleResource(2131827514);
        tooltip.setPosition(TooltipPosition.DEFAULT);
        tooltip.setTimeout(-1);
        ((ActionRunner) ServiceLocator.getInstance(0, 27380, this.injectorHolder))
            .getNuxLogger().logShow(getInterstitialId());
        // The show event is logged before DialogShower runs, so it is recorded before any dialog
        // appears.
        DialogShower.show(componentContext, new DialogWrapper(tooltip), title);
    }
}
