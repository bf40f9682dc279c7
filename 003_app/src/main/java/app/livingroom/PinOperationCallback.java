package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

/** A PIN page as the flow reports a failed PIN request to it. */
public interface PinOperationCallback {
    void hideProgress();

    void clearPin();

    /** Whether the error means the user should go to the forgot-PIN flow. */
    boolean shouldForgotPin(ServiceException serviceException);

    void showError(ServiceException serviceException, String message);
}
