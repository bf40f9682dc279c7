package app.livingroom;

import android.os.Bundle;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.pin.params.PaymentPinProtectionsParams;

/** The PIN flow host, as the pages and step controllers of the flow reach it. */
public interface PinFragmentCallbacks {
    /** Ends the whole flow as cancelled. */
    void cancelFlow();

    /** Ends the flow with the result code and the PIN entered (null for none). */
    void onPinEntered(int resultCode, String pin);

    /** Ends the flow with the result code and a fingerprint nonce in place of a PIN. */
    void onFingerprintNonceEntered(int resultCode, String fingerprintNonce);

    void onPinOperationError(ServiceException serviceException, PinOperationCallback pinOperationCallback, boolean isReset);

    void onForgotPin();

    void onPinLocked();

    void onPinFlowDone();

    long getPinId();

    PaymentPinProtectionsParams getProtectionsParams();

    Bundle getExtras();

    String getPinStatus();

    /** The PIN kept for a page of the flow. */
    String getPinDigit(PinSlot pinSlot);

    void setPinDigit(PinSlot pinSlot, String pin);

    void goToNextPage();

    void setCurrentPage(int page);

    void onPageSelected(int page);

    boolean onBackPressed();
}
