/*
 * Welcome NUX for the watch-channel launch trigger, built the same way as the living-room host and
 * viewer NUX controllers. A LivingRoomNuxController taken from slot 1 of the injector snapshot
 * does the showing, hiding and dismissing. An ActionRunner from slot 0 logs this controller's
 * interstitial id once a show succeeds. The controller is always eligible and asks for no
 * cooldown.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class FacecastWatchChannelNuxController implements LivingRoomWelcomeNuxView {

    /**
     * Static shared trigger; getTriggers wraps it in a single-element list.
     */
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.FACECAST_WATCH_CHANNEL_LAUNCH);
	/**
	 * Injector snapshot with two slots, read through Injection.get for the delegate and the
	 * logger.
	 */
	public ScopeSnapshot provider;

    public static final FacecastWatchChannelNuxController create(InjectorLike injectorLike) {
        return new FacecastWatchChannelNuxController(injectorLike);
    }

    private FacecastWatchChannelNuxController(InjectorLike injectorLike) {
        this.provider = new ScopeSnapshot(2, injectorLike);
    }

    @Override
    public final void setBinder(LivingRoomNuxBinder binderHolder) {
        ((LivingRoomNuxController) Injection.get(1, 10525, this.provider)).mDialogHolder = binderHolder;
    }

    @Override
    public final String getInterstitialId() {
        return "5745";
    }

    /**
     * A zero cooldown requests no delay between showings.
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
        // The showing is recorded only when show returns true. The id reported here must match the
        // one from getInterstitialId.
        if (((LivingRoomNuxController) Injection.get(1, 10525, this.provider)).show(context, params)) {
            ((ActionRunner) Injection.get(0, 27380, this.provider)).getLogger().logEvent("5745");
        }
    }

    /**
     * Left empty, since nothing here depends on elapsed time.
     */
    public final void onTick(long j) {
    }

    /**
     * Passes the flag unchanged to the delegate's setHidden.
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
