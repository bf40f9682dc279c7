package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Runs a contacts query against the app's user store (service 25951) through the query executor.
 * A query that names no store reads that one; with no store bound there are no rows and the
 * result is null.
 */
public final class UserQueryRunner {
    private final InjectorLike injector;

    public UserQueryRunner(InjectorLike injector) {
        this.injector = injector;
    }

    public static UserQueryRunner getInstance(InjectorLike injector) {
        return new UserQueryRunner(injector);
    }

    public final CloseableIterator query(QueryParams params) {
        if (params.dataSources == null || params.dataSources.isEmpty()) {
            UserDataSource source = ServiceLocator.get(25951, this.injector);
            if (source == null) {
                return null;
            }
            params.dataSources = ImmutableList.of(source);
        }
        params.enabled = true;
        UserQueryExecutor executor = ServiceLocator.get(26028, this.injector);
        return (executor == null ? new UserQueryExecutor() : executor).execute(params);
    }
}
