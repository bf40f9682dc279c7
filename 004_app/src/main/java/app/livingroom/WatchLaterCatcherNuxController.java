/*
 * Singleton interstitial that fires when the watch-later catcher animation completes, with a
 * one-day cooldown. Eligibility reads a boolean from the GatekeeperStore through the gate's
 * injector snapshot, defaulting to false. When triggered, it shows a tooltip with a thumbnail and
 * a title at the Watch tab. This happens only if the Context yields a ServiceProvider2 that can
 * supply a TooltipHost.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.video.videohome.tab.WatchTab;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public final class WatchLaterCatcherNuxController implements InterstitialController, InterstitialController4 {
    private ScopeSnapshot provider;
    /**
     * volatile so that the unlocked read in getInstance sees a fully constructed object published
     * by another thread.
     */
    private static volatile WatchLaterCatcherNuxController instance;
    /**
     * Shares the application injector with this controller; getEligibility reads the
     * GatekeeperStore through the gate's own snapshot.
     */
    private final WatchLaterCatcherGate helper;

    // Lazily creates the singleton inside the injector's scope.
    public static final WatchLaterCatcherNuxController getInstance(InjectorLike injectorLike) {
        // The unlocked null test skips the lock once the singleton exists; creation happens under
        // the class lock.
        if (instance == null) {
            synchronized (WatchLaterCatcherNuxController.class) {
                ScopeGuard volleyLogHandler = ScopeGuard.enter(instance, injectorLike);
                // When enter returns null, this call creates nothing and returns whatever instance
                // holds, which may still be null.
                if (volleyLogHandler != null) {
                    try {
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        // Built from the application injector, so the snapshot and gate come from
                        // that injector rather than the caller's.
                        instance = new WatchLaterCatcherNuxController(applicationInjector);
                    } finally {
                        // end runs in finally, so the scope is closed even if construction throws.
                        volleyLogHandler.end();
                    }
                }
            }
        }
        return instance;
    }

    private WatchLaterCatcherNuxController(InjectorLike injectorLike) {
        this.provider = new ScopeSnapshot(1, injectorLike);
        this.helper = new WatchLaterCatcherGate(injectorLike);
    }

    @Override
    public final String getInterstitialId() {
        return "4766";
    }

    public final long getCooldownMillis() {
        // One day, 24 × 60 × 60 × 1000 = 86,400,000 ms.
        return TimeUnit.DAYS.toMillis(1);
    }

    public final Integer getEligibility(InterstitialTrigger interstitialTrigger) {
        // A missing value counts as false, making the controller INELIGIBLE.
        return ((GatekeeperStore) Injection.get(0, 41425, helper.provider)).getBooleanOrDefault(286272455579794L, false)
                ? MediaItemType.ELIGIBLE : MediaItemType.INELIGIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.WATCH_LATER_CATCHER_ANIMATION_COMPLETE));
    }

    @Override
    public final void onTriggered(final Context context, InterstitialTrigger interstitialTrigger, Object param) {
        ServiceProvider2 serviceProvider2 = (ServiceProvider2) ContextInstanceFinder.findContextOfType(context, ServiceProvider2.class);
        if (serviceProvider2 != null) {
            final TooltipHost tooltipHost = (TooltipHost) serviceProvider2.getService(TooltipHost.class);
            // Without a TooltipHost the trigger is ignored and nothing is shown.
            if (tooltipHost != null) {
                final Tooltip tooltip = new Tooltip(context, 2);
                tooltip.setThumbnail(((DrawableResolver) Injection.get(0, 33698, this.provider)).resolve(2132149028, -1));
                tooltip.setTitleResource(2131831038);
                tooltipHost.showTooltipAt(WatchTab.INSTANCE, tooltip);
            }
        }
    }

    public final void onTick(long timeMs) {
    }
}
