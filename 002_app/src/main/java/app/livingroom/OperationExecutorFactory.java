package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.google.common.util.concurrent.ListenableFutureTask;

/**
 * Makes the task that runs one operation's handler. A handler that throws gives the failure as the
 * operation's result, so the queue always has a result to hand back.
 */
public final class OperationExecutorFactory {
    public final ListenableFutureTask<OperationResult> newTask(OperationRunner runner, OperationParams params) {
        return ListenableFutureTask.create(() -> {
            try {
                return runner.run(params);
            } catch (RuntimeException e) {
                return ServiceException.fromThrowable(e).result;
            }
        });
    }
}
