/*
 * Declares one interstitial controller with id "4158" and a single shared trigger. It reports the
 * default visibility state whatever trigger it is asked about.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class EventsAddNoteNux extends AbstractInterstitialController {
    /**
     * Static, so every instance and every getTriggers call share this one trigger object, though
     * each call wraps it in a new list.
     */
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.EVENTS_EXTENDED_INVITE_ADD_NOTE_BUTTON_NUX);

    public static final EventsAddNoteNux create() {
        return new EventsAddNoteNux();
    }

    public final Integer getTriggerState(InterstitialTrigger trigger) {
        return VisibilityState2.DEFAULT;
    }

    @Override
    public final String getInterstitialId() {
        return "4158";
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }
}
