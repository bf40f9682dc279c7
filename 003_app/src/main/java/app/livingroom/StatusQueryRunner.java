package app.livingroom;

import java.util.concurrent.Executor;

/** Runs the payment status query; its result is mapped on executor. */
public final class StatusQueryRunner {
    public final GraphQLQueryExecutor queryExecutor;
    public final Executor executor;

    public StatusQueryRunner(InjectorLike injector) {
        this.queryExecutor = GraphQLQueryExecutor.getInstance(injector);
        this.executor = ExecutorModule.getBackgroundExecutor(injector);
    }
}
