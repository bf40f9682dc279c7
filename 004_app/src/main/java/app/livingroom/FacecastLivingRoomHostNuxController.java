/*
 * Welcome NUX for the living-room launch trigger on the host side. Display, hiding and dismissal
 * all go to a LivingRoomNuxController that is looked up from the injector snapshot on each call.
 * setBinder writes the binder into that delegate's mDialogHolder field. After a showing succeeds,
 * the interstitial id is logged through an ActionRunner's logger.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class FacecastLivingRoomHostNuxController implements LivingRoomWelcomeNuxView {

    /**
     * Static and shared by every instance, so getTriggers always wraps this same object.
     */
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.FACECAST_LIVING_ROOM_LAUNCH_V2_HOST);
	/**
	 * Two-slot injector snapshot: lookups pass 1 for the LivingRoomNuxController and 0 for the
	 * ActionRunner.
	 */
	public ScopeSnapshot provider;

    public static final FacecastLivingRoomHostNuxController create(InjectorLike injectorLike) {
        return new FacecastLivingRoomHostNuxController(injectorLike);
    }

    private FacecastLivingRoomHostNuxController(InjectorLike injectorLike) {
        this.provider = new ScopeSnapshot(2, injectorLike);
    }

    @Override
    public final void setBinder(LivingRoomNuxBinder binderHolder) {
        ((LivingRoomNuxController) Injection.get(1, 10525, this.provider)).mDialogHolder = binderHolder;
    }

    @Override
    public final String getInterstitialId() {
        return "5887";
    }

    /**
     * Zero means no waiting period is asked for between showings.
     */
    public final long getCooldownMillis() {
        return 0L;
    }

    public final Integer getEligibility(InterstitialTrigger interstitialTrigger) {
        return MediaItemType.ELIGIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(trigger);
    }

    @Override
    public final void showNux(Context context, NuxConfig params) {
        // Reports the NUX as shown only when show returns true. The id reported must match
        // getInterstitialId.
        if (((LivingRoomNuxController) Injection.get(1, 10525, this.provider)).show(context, params)) {
            ((ActionRunner) Injection.get(0, 27380, this.provider)).getLogger().logEvent("5887");
        }
    }

    /**
     * Intentionally empty; this NUX has no time-driven behaviour.
     */
    public final void onTick(long j) {
    }

    /**
     * The flag goes unchanged to the delegate's setHidden.
     */
    @Override
    public final void setNuxVisible(boolean z) {
        ((LivingRoomNuxController) Injection.get(1, 10525, this.provider)).setHidden(z);
    }

    @Override
    public final void dismissNux() {
        ((LivingRoomNuxController) Injection.get(1, 10525, this.provider)).dismiss();
    }
}
