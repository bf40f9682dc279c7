package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.google.common.util.concurrent.FutureCallback;
import java.util.concurrent.CancellationException;

/**
 * The end of a like request: its result, or the failure as a ServiceException. A cancelled request
 * reports nothing.
 */
public abstract class ServiceCallbackBase implements FutureCallback {
    public abstract void onLikeSuccess(Object result);

    public abstract void onLikeFailure(ServiceException serviceException);

    @Override
    public final void onSuccess(Object result) {
        onLikeSuccess(result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (throwable instanceof CancellationException) {
            return;
        }
        onLikeFailure(ServiceException.fromThrowable(throwable));
    }
}
