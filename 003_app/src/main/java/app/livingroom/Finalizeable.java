/*
 * Successes go straight to handleResult. Any Throwable is first turned into a ServiceException by
 * ServiceException.fromThrowable, then passed to the abstract handleFailure overload.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

/**
 * A future's callback for service requests: failures arrive as ServiceException.
 */
public abstract class Finalizeable extends FailureHandler {
    @Override
    public void handleSuccess(Object result) {
        handleResult(result);
    }

    @Override
    public void handleFailure(Throwable failure) {
        // The argument's static type is ServiceException, so Java picks the abstract overload and
        // this call does not recurse into itself.
        handleFailure(ServiceException.fromThrowable(failure));
    }

    public abstract void handleResult(Object result);

    public abstract void handleFailure(ServiceException error);
}
