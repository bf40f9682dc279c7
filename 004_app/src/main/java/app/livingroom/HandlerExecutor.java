/*
 * Executor over a HandlerScheduler. A command submitted from the scheduler thread finishes before
 * execute returns, while commands from other threads are queued under the
 * "HandlerExecutor_execute" tag and run later.
 */
package app.livingroom;

import java.util.concurrent.Executor;

/** Runs inline when already on the handler's thread, otherwise posts. */
public final class HandlerExecutor implements Executor {

    private final HandlerScheduler handler;

    public HandlerExecutor(HandlerScheduler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        if (this.handler.isOnSchedulerThread()) {
            command.run();
        } else {
            this.handler.post(command, "HandlerExecutor_execute");
        }
    }

}
