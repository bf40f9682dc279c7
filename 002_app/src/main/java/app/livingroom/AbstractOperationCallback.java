package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.google.common.util.concurrent.FutureCallback;

/**
 * A callback of a service operation: the operation's result when it succeeds, and the service
 * exception it failed with otherwise (any other failure is wrapped in one).
 */
public abstract class AbstractOperationCallback implements FutureCallback {
    public abstract void onResultReceived(Object operationResult);

    public abstract void onFailure(ServiceException serviceException);

    @Override
    public final void onSuccess(Object result) {
        onResultReceived(result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        onFailure(throwable instanceof ServiceException ? (ServiceException) throwable : ServiceException.fromThrowable(throwable));
    }
}
