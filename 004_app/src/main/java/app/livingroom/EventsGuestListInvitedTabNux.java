/*
 * An interstitial controller with id "3763" for the EVENTS_GUEST_LIST_INVITED_TAB action. It
 * reports VISIBLE regardless of the trigger passed in, and inherits the rest from
 * AbstractInterstitialController.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class EventsGuestListInvitedTabNux extends AbstractInterstitialController {
    /**
     * Built once in the static initializer. Every list that getTriggers returns holds this same
     * trigger object.
     */
    public static final InterstitialTrigger TRIGGER;

    public static final EventsGuestListInvitedTabNux create() {
        return new EventsGuestListInvitedTabNux();
    }

    static {
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.EVENTS_GUEST_LIST_INVITED_TAB);
    }

    @Override
    public final String getInterstitialId() {
        return "3763";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(TRIGGER);
    }
}
