/*
 * Declares one interstitial controller with id "3936" and a single shared trigger. It reports the
 * default visibility state whatever trigger it is asked about.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class EventsInviteMessengerNux extends AbstractInterstitialController {
    /**
     * Static, so every instance and every getTriggers call share this one trigger object, though
     * each call wraps it in a new list.
     */
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.EVENTS_INVITE_THROUGH_MESSENGER_NUX);

    public static final EventsInviteMessengerNux create() {
        return new EventsInviteMessengerNux();
    }

    public final Integer getTriggerState(InterstitialTrigger trigger) {
        return VisibilityState2.DEFAULT;
    }

    @Override
    public final String getInterstitialId() {
        return "3936";
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }
}
