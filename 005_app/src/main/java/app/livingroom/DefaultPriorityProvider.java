package app.livingroom;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * The task factory a choreographer task is built with by default: the task runs inside a trace
 * section named by the format from its priority and description.
 */
public final class DefaultPriorityProvider implements TaskFactory {
    @Override
    public final Callable wrapTask(final Runnable runnable, final Callable callable, final int id, final String description, final Integer priority, final String format) {
        final Callable work = callable != null ? callable : Executors.callable(runnable);
        return () -> {
            TraceSection.begin(format, priority, description);
            try {
                return work.call();
            } finally {
                TraceSection.end();
            }
        };
    }
}
