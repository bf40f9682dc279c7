package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.fbservice.service.ServiceException;

/** Shows a failed service operation to the user. */
public final class ServiceExceptionHandler {
    /** An error dialog for the failure; its retry button runs retryListener, cancel just closes it. */
    public static void showErrorDialog(Context context, ServiceException serviceException, DialogInterface.OnClickListener retryListener) {
        // A failed connection is told as such; the code's name is no text for the user.
        String message = serviceException.errorCode == ServiceErrorCode.CONNECTION_FAILURE
                ? context.getString(R.string.service_error_no_connection) : serviceException.getMessage();
        AlertDialogBuilder builder = new AlertDialogBuilder3(context);
        builder.setTitle(R.string.service_error_title);
        if (message != null) {
            builder.setMessage(message);
        } else {
            builder.setMessage(R.string.service_error_message);
        }
        builder.setPositiveButton(R.string.service_error_retry, retryListener);
        builder.setNegativeButton(android.R.string.cancel, new DialogCancelListener());
        builder.create().show();
    }
}
