/*
 * Gives three names for one lookup: get, getInstance and create each return
 * LoggerProvider2.getInstance for the given injector.
 */
package app.livingroom;

/**
 * Provides the app's error reporter.
 */
public final class ErrorReporterProvider {
    private ErrorReporterProvider() {
    }

    public static LoggerProvider2 get(InjectorLike injector) {
        return LoggerProvider2.getInstance(injector);
    }

    public static LoggerProvider2 getInstance(InjectorLike injector) {
        return get(injector);
    }

    public static LoggerProvider2 create(InjectorLike injector) {
        return get(injector);
    }
}
