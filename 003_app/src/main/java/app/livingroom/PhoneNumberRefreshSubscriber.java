/*
 * On any event, calls updateFooterFromTargeting on the phone number component; the event is not
 * read.
 */
package app.livingroom;

public final class PhoneNumberRefreshSubscriber extends EventListenerBase2 {
    public final PhoneNumberComponent host;

    public PhoneNumberRefreshSubscriber(PhoneNumberComponent phoneNumberComponent) {
        this.host = phoneNumberComponent;
    }

    @Override
    public final void onExecute(Event event) {
        this.host.updateFooterFromTargeting();
    }
}
