package app.livingroom;

/**
 * The app's error reporter under the name of the module that provides it; the one reporter the
 * injector hands out is this.
 */
public class LoggerProvider2 extends SoftErrorReporter {
    public static LoggerProvider2 getInstance(InjectorLike injector) {
        return (LoggerProvider2) ErrorReporter.getInstance(injector);
    }

    public static LoggerProvider2 get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static LoggerProvider2 create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static LoggerProvider2 getLogger(InjectorLike injector) {
        return getInstance(injector);
    }

    public static LoggerProvider2 getErrorReporter(InjectorLike injector) {
        return getInstance(injector);
    }

    public static LoggerProvider2 provide(InjectorLike injector) {
        return getInstance(injector);
    }

    public static LoggerProvider2 of(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Makes sure the reporter stands before the code that reports through it runs. */
    public static void attach(InjectorLike injector) {
        getInstance(injector);
    }

    public static void initialize(InjectorLike injector) {
        getInstance(injector);
    }
}
