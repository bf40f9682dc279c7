package app.livingroom;

import java.util.concurrent.Executor;

/** What the boost payment card queries an ad account's details with, and the executor their result is read on. */
public final class AccountQueryHelper {
    public final GraphServiceClient queryExecutor;
    public final Executor executor;

    public AccountQueryHelper(GraphServiceClient queryExecutor, Executor executor) {
        this.queryExecutor = queryExecutor;
        this.executor = executor;
    }
}
