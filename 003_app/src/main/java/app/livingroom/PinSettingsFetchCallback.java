/*
 * Takes the outcome of a PIN fetch for the settings screen: a result is cast to PaymentPin, stored
 * on the fragment and bound; a failure goes to onFetchError.
 */
package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.pin.model.PaymentPin;

/** Binds the fetched PIN into the settings screen, or shows the fetch error with a retry. */
public final class PinSettingsFetchCallback implements ResultCallback6 {
    public final PaymentPinSettingsFragment fragment;

    public PinSettingsFetchCallback(PaymentPinSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        PaymentPin pin = (PaymentPin) obj;
        // Stored before binding, so the status row's click listener reads the same pin the screen
        // shows.
        this.fragment.pinPin = pin;
        this.fragment.bindPinSettings(pin);
    }

    @Override
    public final void onFailure(Throwable th) {
        // Any other throwable is wrapped with the UNKNOWN error code, so onFetchError always
        // receives a ServiceException.
        this.fragment.onFetchError(th instanceof ServiceException ? (ServiceException) th : new ServiceException(OperationResult.forError(ServiceErrorCode.UNKNOWN, th)));
    }
}
