package app.livingroom;

/**
 * Gets the end of a country lookup for the phone field; a failed lookup stops the spinner and
 * hands the request state back to the number's own validity.
 */
public final class CallNowResultCallback {
    public final PhoneNumberComponent component;

    public CallNowResultCallback(PhoneNumberComponent component) {
        this.component = component;
    }

    public void onError(Throwable error) {
        if (component.mFormView == null) {
            return;
        }
        component.mFormView.setLoading(false);
        component.mFormCallback.setRequestActive(BoostErrorType.PHONE_NUMBER,
                !component.mIsShown || component.mIsValidNumber);
    }
}
