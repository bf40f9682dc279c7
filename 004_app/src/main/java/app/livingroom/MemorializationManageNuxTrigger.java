/*
 * Supplies an interstitial fired on the timeline action, with id "3226", no minimum interval and
 * priority SECOND, unlike most controllers here, which use FIRST.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class MemorializationManageNuxTrigger implements InterstitialController {
    static {
        ((PrefKeyFactory) CacheRoot.ROOT).extend("memorialization/has_seen_manage_nux");
    }

    public MemorializationManageNuxTrigger(InjectorContext injectorContext) {
        PrefsProvider.get(injectorContext);
        ResourcesProvider.get(injectorContext);
    }

    /**
     * A fresh trigger and list are built on each call.
     */
    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.TIMELINE));
    }

    @Override
    public final String getInterstitialId() {
        return "3226";
    }

    public final long getMinIntervalMs() {
        return 0;
    }

    public final void setCooldownMs(long j) {
    }

    public final Integer getPriority(InterstitialTrigger interstitialTrigger) {
        return VisibilityState2.SECOND;
    }
}
