package app.livingroom;

import java.util.concurrent.Callable;

/**
 * A task under a name that its thread carries while the task runs; it also keeps how long its last
 * run took, in nanoseconds on the given clock.
 */
public final class NamedCallable implements Callable {
    public final Callable callable;
    public final TaskClasses taskClass;
    public final Clock2 clock;
    public String name;
    public volatile long runTimeNs = -1;

    public NamedCallable(Callable callable, TaskClasses taskClass, Clock2 clock) {
        this.callable = callable;
        this.taskClass = taskClass;
        this.clock = clock;
    }

    @Override
    public final Object call() throws Exception {
        Thread thread = Thread.currentThread();
        String threadName = thread.getName();
        if (this.name != null) {
            thread.setName(this.name);
        }
        long start = this.clock.getTimestampNs();
        try {
            return this.callable.call();
        } finally {
            this.runTimeNs = this.clock.getTimestampNs() - start;
            thread.setName(threadName);
        }
    }
}
