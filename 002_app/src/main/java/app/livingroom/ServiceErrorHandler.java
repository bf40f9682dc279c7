package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

/**
 * Tells the user that a comment request failed: a toast that names a lost connection, or a
 * general failure. A cancelled request is not a failure and shows nothing.
 */
public final class ServiceErrorHandler {
    private final Toaster toaster;

    public static final ServiceErrorHandler create(InjectorLike injector) {
        return new ServiceErrorHandler(injector);
    }

    private ServiceErrorHandler(InjectorLike injector) {
        this.toaster = Toaster.getInstance(injector);
    }

    public final void handle(ServiceException exception) {
        ServiceErrorCode errorCode = exception.errorCode;
        if (errorCode == ServiceErrorCode.CANCELLED) {
            return;
        }
        this.toaster.show(new ToastMessage(errorCode == ServiceErrorCode.CONNECTION_FAILURE
                ? R.string.comment_request_no_connection : R.string.comment_request_failed));
    }
}
