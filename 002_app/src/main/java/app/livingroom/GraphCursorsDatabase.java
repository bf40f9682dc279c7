/*
 * Singleton BaseDatabase named graph_cursors, built over a single GraphCursorsPart. getInstance
 * creates both lazily with double-checked locking on their volatile static fields, and builds the
 * part inside the database lock when the part does not exist yet.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class GraphCursorsDatabase extends BaseDatabase implements DatabaseSupplier2 {
    private static volatile GraphCursorsDatabase instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private GraphCursorsDatabase(Context context,
            DatabaseConfig config,
            DatabaseFactory factory,
            GraphCursorsPart part) {
        super(context, config, factory,
                ImmutableList.of(part),
                "graph_cursors");
    }

    public static final GraphCursorsDatabase getInstance(InjectorContext lp) {
        if (instance == null) {
            synchronized (GraphCursorsDatabase.class) {
                // When enter returns null, nothing is built, and the current value of instance,
                // which may still be null, is returned.
                ScopeGuard la = ScopeGuard.enter(instance, lp);
                if (la != null) {
                    try {
                        // Dependencies are taken from the application injector, not from the
                        // caller's injector.
                        InjectorContext lp2 = lp.getApplicationInjector();
                        Context context = ContextProvider.get(lp2);
                        NoOpBootstrapListener config = new NoOpBootstrapListener();
                        DatabaseFactory factory = DatabaseFactories.get(lp2);

                        if (GraphCursorsPart.instance == null) {
                            synchronized(GraphCursorsPart.class) {
                                ScopeGuard la2 = ScopeGuard.enter(GraphCursorsPart.instance, lp2);
                                if (la2 != null) {
                                    try {
                                        InjectorContext lp3 = lp2.getApplicationInjector();
                                        GraphCursorsPart.instance = new GraphCursorsPart(lp3);
                                    } finally {
                                        // Closed in finally, so each guard is released even if
                                        // construction throws.
                                        la2.close();
                                    }
                                }
                            }
                        }

                        GraphCursorsPart part = GraphCursorsPart.instance;
                        instance = new GraphCursorsDatabase(context, config, factory, part);
                    } finally {
                        la.close();
                    }
                }
            }
        }
        return instance;
    }
}
