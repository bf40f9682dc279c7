/*
 * Wraps a SubscriberExperienceSettingsDialogFragment in a CallbackBase so callbacks can reach the
 * fragment through its final field.
 */
package app.livingroom;

import com.facebook.stonehenge.subscriberexperience.SubscriberExperienceSettingsDialogFragment;

public final class SettingsDialogHolder extends CallbackBase {
    public final SubscriberExperienceSettingsDialogFragment fragment;

    public SettingsDialogHolder(SubscriberExperienceSettingsDialogFragment subscriberExperienceSettingsDialogFragment) {
        this.fragment = subscriberExperienceSettingsDialogFragment;
    }
}
