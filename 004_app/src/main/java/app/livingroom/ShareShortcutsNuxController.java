/*
 * Interstitial "7463" for the watch share shortcuts nux, gated by an experiment boolean. showNux
 * asks the NuxManager to show it through its trigger, passing the view as data. onTriggered
 * schedules a ShareShortcutsTooltipRunnable 500 ms later on the main-thread executor and registers
 * a CancelPendingRunnableReceiver for the navigate-away broadcast. Both the pending runnable and
 * the subscription are kept in fields so that a new trigger replaces them.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class ShareShortcutsNuxController extends AbstractInterstitialController implements NuxSpec {
    public static final InterstitialTrigger shareShortcutsTrigger = new InterstitialTrigger(InterstitialTrigger.Action.WATCH_SHARE_SHORTCUTS_NUX);

    public CancelableRequest navigateAwaySubscription;
    public Runnable delayedRunnable;
    public ScopedProvider scope;

    private ShareShortcutsNuxController(InjectorContext injectorContext) {
        this.scope = new ScopedProvider(5, injectorContext);
    }

    public static final ShareShortcutsNuxController create(InjectorContext injectorContext) {
        return new ShareShortcutsNuxController(injectorContext);
    }

    public final void showNux(View view) {
        ((NuxManager) ServiceLocator.getInstance(4, 10485, this.scope)).show(view.getContext(), shareShortcutsTrigger, ShareShortcutsNuxController.class, view);
    }

    @Override
    public final String getInterstitialId() {
        return "7463";
    }

    public final Integer getNuxGate(InterstitialTrigger trigger) {
        // Eligible only when the experiment config returns true for this key; otherwise INELIGIBLE
        // for every trigger.
        if (((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.getInstance(0, 33166, this.scope)).config).getBoolean(284099219688934L)) {
            return VisibilityState.ELIGIBLE;
        }
        return VisibilityState.INELIGIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(shareShortcutsTrigger);
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger trigger, Object data) {
        // Data that is not a View is ignored, so showNux must pass the anchor view.
        if (data instanceof View) {
            View anchor = (View) data;
            // Cancels a still-pending runnable first, so repeated triggers within 500 ms leave
            // only the latest one scheduled.
            if (this.delayedRunnable != null) {
                ((MainThreadExecutor) ServiceLocator.getInstance(2, 17994, this.scope)).cancel(this.delayedRunnable);
                this.delayedRunnable = null;
            }
            this.delayedRunnable = new ShareShortcutsTooltipRunnable(this, anchor);
            ((MainThreadExecutor) ServiceLocator.getInstance(2, 17994, this.scope)).postDelayed(this.delayedRunnable, 500L);
            // Cancels the previous subscription before building a new one, so at most one
            // navigate-away receiver stays registered.
            if (this.navigateAwaySubscription != null) {
                this.navigateAwaySubscription.cancel();
                this.navigateAwaySubscription = null;
            }
            EventSubscriptionBuilder registrationBuilder = ((BroadcastRegistrarFactory) ServiceLocator.getInstance(3, 17887, this.scope)).newBuilder();
            registrationBuilder.addAction("com.facebook.feed.util.NAVIGATE_AWAY_FROM_FEED_INTERACTION", new CancelPendingRunnableReceiver(this));
            this.navigateAwaySubscription = registrationBuilder.build();
            // The subscription is started only when the builder returned one.
            if (this.navigateAwaySubscription != null) {
                this.navigateAwaySubscription.start();
            }
        }
    }
}
