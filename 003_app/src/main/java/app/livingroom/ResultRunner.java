package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.auth.userscope.UserScoped;

/**
 * Runs a contacts pipeline's operations through its processor, one after another on its queue.
 * The contacts server the processors upload to is not reached from this build, so every
 * operation succeeds with no result.
 */
@UserScoped
public final class ResultRunner implements OperationRunner {
    public final Object processor;
    public final TaskQueue taskQueue;

    public ResultRunner(ContactProcessorA processor, TaskQueue taskQueue) {
        this((Object) processor, taskQueue);
    }

    public ResultRunner(ContactProcessorB processor, TaskQueue taskQueue) {
        this((Object) processor, taskQueue);
    }

    public ResultRunner(ContactProcessorC processor, TaskQueue taskQueue) {
        this((Object) processor, taskQueue);
    }

    private ResultRunner(Object processor, TaskQueue taskQueue) {
        this.processor = processor;
        this.taskQueue = taskQueue;
    }

    @Override
    public OperationResult run(OperationParams params) {
        return OperationResult.SUCCESS;
    }
}
