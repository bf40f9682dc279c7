/*
 * Every caller gets the one eagerly made collector, and the injector argument is ignored.
 */
package app.livingroom;

public final class LogCatCollector {
    private static final LogCatCollector INSTANCE = new LogCatCollector();

    public static LogCatCollector get(InjectorLike injector) {
        return INSTANCE;
    }
}
