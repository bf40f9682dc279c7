package app.livingroom;

/**
 * The app's error reporter as the modules that inject it name it; the one reporter the injector
 * hands out is this.
 */
public class LoggerProvider extends LoggerProvider2 {
    public static LoggerProvider getInstance(InjectorLike injector) {
        return (LoggerProvider) ErrorReporter.getInstance(injector);
    }

    public static LoggerProvider get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static LoggerProvider create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Fresh contacts-query parameters: every row, no sources, no filters yet. */
    public QueryParams newQueryParams() {
        return new QueryParams();
    }

    /** Makes sure the reporter stands before the code that reports through it runs. */
    public static void init(InjectorLike injector) {
        getInstance(injector);
    }

    /** Each report is written when it is made, so nothing waits to be written out. */
    public static void flush(LoggerProvider provider) {
    }
}
