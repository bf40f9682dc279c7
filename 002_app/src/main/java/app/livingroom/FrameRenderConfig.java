/*
 * Carries seven collaborators, fixed at construction, with no logic of its own. Besides the
 * main-thread executor it keeps two other executors side by side, the shared one from
 * ExecutorProvider and a plain Executor. Nothing here ties them together or says which work runs
 * on which.
 */
package app.livingroom;

import java.util.concurrent.Executor;

public class FrameRenderConfig {
    public final MainThreadExecutor2 mainThreadExecutor2;
    public final Clock clock;
    public final GatekeeperStoreImpl gatekeeperStoreImpl;
    public final ScrollPolicy scrollPolicy;
    public final ExecutorProvider.SharedExecutor sharedExecutor;
    public final Executor executor;
    public final DisplayHelper displayHelper;

    public FrameRenderConfig(MainThreadExecutor2 mainThreadExecutor2, Clock clock, GatekeeperStoreImpl gatekeeperStoreImpl, ScrollPolicy scrollPolicy, ExecutorProvider.SharedExecutor sharedExecutor, Executor executor, DisplayHelper displayHelper) {
        this.mainThreadExecutor2 = mainThreadExecutor2;
        this.clock = clock;
        this.gatekeeperStoreImpl = gatekeeperStoreImpl;
        this.scrollPolicy = scrollPolicy;
        this.sharedExecutor = sharedExecutor;
        this.executor = executor;
        this.displayHelper = displayHelper;
    }
}
