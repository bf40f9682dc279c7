package app.livingroom;

/**
 * Starts an instant game session (service 40989): its funnel and the analytics key it logs under,
 * the gates it reads, the app's package info and the error reporter's extras it fills, and whether
 * a game is loading.
 */
public class SessionInitializer {
    public static ContextScopedInjection instance;

    public final QuicksilverFunnelLogger funnel;
    public final SessionAnalytics analytics;
    public final GraphQlConfig graphQlConfig;
    public final Object packageInfo;
    public final ErrorReporter7 paramsSink;
    public boolean loading;

    public SessionInitializer(InjectorContext injector) {
        this.funnel = new QuicksilverFunnelLogger(injector);
        this.analytics = new SessionAnalytics(new ScopeSnapshot(1, injector));
        this.graphQlConfig = GraphQlConfig.of(injector);
        this.packageInfo = PackageInfoProvider.getInstance(injector);
        this.paramsSink = (ErrorReporter7) ServiceLocator.lookup(16967, injector);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
