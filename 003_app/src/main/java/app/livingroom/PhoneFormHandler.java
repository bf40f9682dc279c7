/*
 * Reacts to call-to-action events: each one shows or hides the component's phone field by whether
 * the type is CALL_NOW, then rebuilds the footer from targeting.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCallToActionType;

/** Shows the phone field only while the chosen call to action is CALL_NOW. */
public final class PhoneFormHandler extends EventSubscriber {
    public final PhoneNumberComponent component;

    public PhoneFormHandler(PhoneNumberComponent component) {
        this.component = component;
    }

    @Override
    public final Class getEventType() {
        // Only CallToActionWrapper events reach onExecute, which is why its cast holds.
        return CallToActionWrapper.class;
    }

    @Override
    public final void onExecute(Event event) {
        CallToActionWrapper holder = (CallToActionWrapper) event;
        PhoneNumberComponent.setPhoneNumberShown(component,
                holder.callToActionType == GraphQLCallToActionType.CALL_NOW);
        component.updateFooterFromTargeting();
    }
}
