/*
 * Application-wide singleton interstitial controller that responds to a single trigger, the groups
 * targeted tab discover tooltip action. It reports id 7176 and the default priority.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class GroupsDiscoverInterstitial extends AbstractInterstitialController {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully published instance.
     */
    private static volatile GroupsDiscoverInterstitial sInstance;
    public static final InterstitialTrigger groupsTabTrigger = new InterstitialTrigger(InterstitialTrigger.Action.GROUPS_TARGETED_TAB_DISCOVER_PLINK_TOOL_TIP);

    public static final GroupsDiscoverInterstitial getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (GroupsDiscoverInterstitial.class) {
                // A null guard skips construction. A non-null guard is released in finally even if
                // construction throws.
                ScopeGuard scopeGuard = ScopeGuard.enter(sInstance, injector);
                if (scopeGuard != null) {
                    try {
                        injector.getApplicationInjector();
                        sInstance = new GroupsDiscoverInterstitial();
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    @Override
    public final String getInterstitialId() {
        return "7176";
    }

    /**
     * Returns the same priority for any trigger, including triggers that getTriggers does not
     * list.
     */
    public final Integer getTriggerPriority(InterstitialTrigger interstitialTrigger) {
        return VisibilityState2.DEFAULT_PRIORITY;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(groupsTabTrigger);
    }
}
