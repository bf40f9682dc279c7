package app.livingroom;

/**
 * The ActivityProvider that the injector binds (33287), under the name the analytics module and
 * the title bar use. One instance serves the whole app.
 */
public class NetworkStateMonitor extends ActivityProvider {
    private static volatile NetworkStateMonitor instance;

    public static NetworkStateMonitor get(InjectorLike injector) {
        if (instance == null) {
            synchronized (NetworkStateMonitor.class) {
                if (instance == null) {
                    instance = new NetworkStateMonitor();
                }
            }
        }
        NetworkStateMonitor monitor = instance;
        // The first caller with an injector gives the scope the app state services come from.
        if (monitor.scope == null && injector != null) {
            monitor.scope = new ScopeSnapshot(17, injector);
        }
        return monitor;
    }
}
