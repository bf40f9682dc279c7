/*
 * Declares one interstitial controller with id "6084" and a single shared trigger. It reports the
 * default visibility state whatever trigger it is asked about.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class EventTicketPartnerNux extends AbstractInterstitialController {
    /**
     * Static, so every instance and every getTriggers call share this one trigger object, though
     * each call wraps it in a new list.
     */
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.EVENT_TICKET_SELECTION_PARTNER_NUX);

    public static final EventTicketPartnerNux create() {
        return new EventTicketPartnerNux();
    }

    public final Integer getTriggerState(InterstitialTrigger trigger) {
        return VisibilityState2.DEFAULT;
    }

    @Override
    public final String getInterstitialId() {
        return "6084";
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }
}
