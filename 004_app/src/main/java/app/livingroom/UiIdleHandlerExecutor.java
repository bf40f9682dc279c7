/*
 * Executor that posts every command to the HandlerScheduler under its tag; unlike HandlerExecutor,
 * it never calls run itself, even on the scheduler thread.
 */
package app.livingroom;

import java.util.concurrent.Executor;

public final class UiIdleHandlerExecutor implements Executor {

    private final HandlerScheduler handler;

    public UiIdleHandlerExecutor(HandlerScheduler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        this.handler.post(command, "UiIdleHandlerExecutor_execute");
    }

}
