/*
 * A00 creates no executor; it returns whatever scheduled executor ExecutorProvider gives for the
 * injector.
 */
package X;

import app.livingroom.ExecutorProvider;
import app.livingroom.InjectorContext;

import java.util.concurrent.ScheduledExecutorService;

public final class _84Q {
    public static ScheduledExecutorService A00(InjectorContext injector) {
        return ExecutorProvider.getScheduledExecutor(injector);
    }
}
