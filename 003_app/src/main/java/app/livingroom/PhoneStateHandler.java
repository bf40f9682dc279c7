package app.livingroom;

/**
 * Validates the entered number again after an edit that refreshes the boost's insights, so the
 * PHONE_NUMBER request state follows the number.
 */
public final class PhoneStateHandler extends EventSubscriber {
    public final PhoneNumberComponent component;

    public PhoneStateHandler(PhoneNumberComponent component) {
        this.component = component;
    }

    @Override
    public final Class getEventType() {
        return InsightsData.class;
    }

    @Override
    public final void onExecute(Event event) {
        if (component.isBound && component.mModel.phoneNumber != null) {
            PhoneNumberComponent.validatePhoneNumber(component, component.mModel.phoneNumber);
        }
    }
}
