/*
 * Holds one fixed pool of two threads, made with the object and returned by every call; the
 * injector is only kept in a public field.
 */
package app.livingroom;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executors the image pipeline runs its work on. */
public final class ExecutorSupplier {
    private final ExecutorService backgroundExecutor = Executors.newFixedThreadPool(2);
    public final InjectorContext injector;

    public ExecutorSupplier(InjectorContext injector) {
        this.injector = injector;
    }

    public Executor getBackgroundExecutor() {
        return this.backgroundExecutor;
    }
}
