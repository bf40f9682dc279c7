package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Started before every service operation; the first start brings up the shared background pool,
 * so that the first handlers do not wait for its threads.
 */
public final class ServiceWarmer {
    private final InjectorContext injector;
    private final AtomicBoolean started = new AtomicBoolean();

    public ServiceWarmer(InjectorContext injector) {
        this.injector = injector;
    }

    public final void start() {
        if (!this.started.getAndSet(true)) {
            ExecutorProvider.getBackgroundExecutor(this.injector).execute(() -> { });
        }
    }
}
