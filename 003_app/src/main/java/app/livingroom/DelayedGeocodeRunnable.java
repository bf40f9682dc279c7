package app.livingroom;

/** Runs once a lookup has set the calling code: validates the field's number under that code. */
public final class DelayedGeocodeRunnable implements Runnable {
    public final PhoneNumberComponent component;

    public DelayedGeocodeRunnable(PhoneNumberComponent component) {
        this.component = component;
    }

    @Override
    public final void run() {
        if (component.mPhoneEditText != null) {
            PhoneNumberComponent.validatePhoneNumber(component,
                    CallNowPhoneWatcher.fullNumber(component, component.mPhoneEditText.getText()));
        }
    }
}
