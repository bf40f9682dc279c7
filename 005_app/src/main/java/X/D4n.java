/*
 * Bundles an InjectorContext, a D57, a D4o and a FeedDbCommandExecutor, all fixed at construction
 * and exposed publicly; static volatile A05 can hold one shared D4n and starts null.
 */
package X;

import app.livingroom.InjectorContext;

import com.facebook.api.feedcache.db.service.FeedDbCommandExecutor;

public final class D4n {
    public static volatile D4n A05;

    public final InjectorContext injector;
    public final D57 d;
    public final D4o d4o;
    public final FeedDbCommandExecutor executor;

    public D4n(InjectorContext injector, D57 d, D4o d4o, FeedDbCommandExecutor executor) {
        this.injector = injector;
        this.d = d;
        this.d4o = d4o;
        this.executor = executor;
    }
}
