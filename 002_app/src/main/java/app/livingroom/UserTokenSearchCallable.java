/*
 * Callable that runs a user search with no query, so the source's configured ranking applies
 * without a name filter.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class UserTokenSearchCallable implements Callable {
    public final UserTokenSource source;

    public UserTokenSearchCallable(UserTokenSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return this.source.searchUsers(null);
    }
}
