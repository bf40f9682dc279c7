package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

/** The text shown for a failed request: its message, and with withCode its error code after it. */
public class ErrorMessageFormatter {
    public String format(ServiceException serviceException, boolean withCode, boolean userFacing) {
        String message = serviceException.getMessage();
        if (message == null) {
            message = serviceException.errorCode == null ? "" : serviceException.errorCode.toString();
        } else if (withCode && serviceException.errorCode != null) {
            message = message + " (" + serviceException.errorCode + ")";
        }
        return message;
    }
}
