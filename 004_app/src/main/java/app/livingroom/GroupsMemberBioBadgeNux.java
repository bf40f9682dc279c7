/*
 * An interstitial controller with id "5993", triggered by GROUPS_MEMBER_BIO_BADGE_NUX and always
 * VISIBLE. It inherits the rest of its controller behavior from AbstractInterstitialController.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class GroupsMemberBioBadgeNux extends AbstractInterstitialController {
    /**
     * Built once at class load. Every list from getTriggers contains this same object.
     */
    public static final InterstitialTrigger TRIGGER;

    public static final GroupsMemberBioBadgeNux create() {
        return new GroupsMemberBioBadgeNux();
    }

    static {
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.GROUPS_MEMBER_BIO_BADGE_NUX);
    }

    @Override
    public final String getInterstitialId() {
        return "5993";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        // The result does not depend on the trigger argument.
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(TRIGGER);
    }
}
