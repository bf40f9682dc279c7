/*
 * Singleton interstitial for the follow show page Watch tab trigger, with a one-day cooldown. It
 * is eligible only when both the config flag and the gatekeeper read through WatchShowPageGate are
 * on. When triggered, it finds a ServiceProvider2 and TooltipHost from the Context. It then shows
 * a tooltip with a thumbnail, title and message at the Watch tab.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.video.videohome.tab.WatchTab;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public final class WatchShowPageNuxController implements InterstitialController, InterstitialController4 {
    /**
     * volatile makes the double-checked publication in getInstance visible across threads.
     */
    private static volatile WatchShowPageNuxController instance;
    private ScopeSnapshot provider;
    /**
     * Gate whose injector snapshot supplies the ConfigHolder2 and GatekeeperStore read in
     * getEligibility.
     */
    private final WatchShowPageGate helper;

    private WatchShowPageNuxController(InjectorLike injectorLike) {
        this.provider = new ScopeSnapshot(1, injectorLike);
        this.helper = new WatchShowPageGate(injectorLike);
    }

    // Lazily creates the singleton inside the injector's scope.
    public static final WatchShowPageNuxController getInstance(InjectorLike injectorLike) {
        // Checked without the lock first so calls after creation avoid synchronizing.
        if (instance == null) {
            synchronized (WatchShowPageNuxController.class) {
                ScopeGuard volleyLogHandler = ScopeGuard.begin(instance, injectorLike);
                // A null guard means no instance is built on this call, and the current value of
                // instance, possibly null, is returned.
                if (volleyLogHandler != null) {
                    try {
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        // Uses the application injector so the singleton's snapshot and gate are
                        // tied to that scope.
                        instance = new WatchShowPageNuxController(applicationInjector);
                    } finally {
                        // Closing in finally ends the scope whether or not the constructor throws.
                        volleyLogHandler.end();
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public final String getInterstitialId() {
        return "5545";
    }

    public final long getCooldownMillis() {
        // 86,400,000 ms, one day.
        return TimeUnit.DAYS.toMillis(1);
    }

    public final Integer getEligibility(InterstitialTrigger interstitialTrigger) {
        WatchShowPageGate gate = helper;
        // && short-circuits, so the gatekeeper is not read when the config reports disabled;
        // either being false gives INELIGIBLE.
        boolean eligible = ((ConfigHolder2) Injection.get(1, 33166, gate.provider)).isEnabled()
                && ((GatekeeperStore) Injection.get(0, 41425, gate.provider)).getBoolean(284253821210381L);
        return eligible ? MediaItemType.ELIGIBLE : MediaItemType.INELIGIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.FOLLOW_SHOW_PAGE_WATCH_TAB));
    }

    @Override
    public final void onTriggered(final Context context, InterstitialTrigger interstitialTrigger, Object param) {
        ServiceProvider2 serviceProvider2 = (ServiceProvider2) ContextInstanceFinder.findContextOfType(context, ServiceProvider2.class);
        // A missing provider or host ends the trigger quietly with no tooltip.
        if (serviceProvider2 != null) {
            final TooltipHost tooltipHost = (TooltipHost) serviceProvider2.getService(TooltipHost.class);
            if (tooltipHost != null) {
                final Tooltip tooltip = new Tooltip(context, 2);
                tooltip.setThumbnail(((DrawableResolver) Injection.get(0, 33698, this.provider)).resolve(2132149909, -1));
                tooltip.setTitleResource(2131831036);
                tooltip.setMessageResource(2131831035);
                tooltipHost.showTooltipAt(WatchTab.INSTANCE, tooltip);
            }
        }
    }

    public final void onTick(long timeMs) {
    }
}
