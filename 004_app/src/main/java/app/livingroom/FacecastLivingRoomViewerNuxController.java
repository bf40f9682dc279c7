/*
 * Viewer-side counterpart of the living-room welcome NUX, bound to the viewer launch trigger. Each
 * call looks up a LivingRoomNuxController from a two-slot injector snapshot and delegates to it.
 * setBinder stores the binder in the delegate's mDialogHolder, and setNuxVisible and dismissNux
 * pass straight through. The interstitial id is logged through the ActionRunner's logger only
 * after the delegate reports a successful show.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class FacecastLivingRoomViewerNuxController implements LivingRoomWelcomeNuxView {

    /**
     * One static trigger instance per class; getTriggers returns a list holding it.
     */
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.FACECAST_LIVING_ROOM_LAUNCH_V2_VIEWER);
	/**
	 * Slot 1 resolves the LivingRoomNuxController and slot 0 the ActionRunner whose logger records
	 * the showing.
	 */
	public ScopeSnapshot provider;

    public static final FacecastLivingRoomViewerNuxController create(InjectorLike injectorLike) {
        return new FacecastLivingRoomViewerNuxController(injectorLike);
    }

    private FacecastLivingRoomViewerNuxController(InjectorLike injectorLike) {
        this.provider = new ScopeSnapshot(2, injectorLike);
    }

    @Override
    public final void setBinder(LivingRoomNuxBinder binderHolder) {
        ((LivingRoomNuxController) Injection.get(1, 10525, this.provider)).mDialogHolder = binderHolder;
    }

    @Override
    public final String getInterstitialId() {
        return "5948";
    }

    /**
     * No cooldown is requested, so the framework gets zero milliseconds here.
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
        // onNuxShown is called only after a successful show, using the same id that getInterstitialId
        // returns.
        if (((LivingRoomNuxController) Injection.get(1, 10525, this.provider)).show(context, params)) {
            ((ActionRunner) Injection.get(0, 27380, this.provider)).getLogger().logEvent("5948");
        }
    }

    /**
     * No per-tick work is done for this NUX.
     */
    public final void onTick(long j) {
    }

    /**
     * The boolean is forwarded as is to setHidden on the shared delegate.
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
