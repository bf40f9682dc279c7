/*
 * Records the consent checkbox state on the host's model: ACCEPT when checked, DECLINE when
 * unchecked.
 */
package app.livingroom;

import android.widget.CompoundButton;

import com.facebook.graphql.enums.GraphQLAYMTMessengerChannelOptInConsentStatus;

public final class MessengerConsentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MessengerConsentComponent host;

    public MessengerConsentCheckedListener(MessengerConsentComponent messengerConsentComponent) {
        this.host = messengerConsentComponent;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only the model field changes here; this listener updates no view and posts no event.
        this.host.model.consentStatus = z ? GraphQLAYMTMessengerChannelOptInConsentStatus.ACCEPT : GraphQLAYMTMessengerChannelOptInConsentStatus.DECLINE;
    }
}
