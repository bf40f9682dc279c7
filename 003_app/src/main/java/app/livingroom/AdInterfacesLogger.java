/*
 * Lazily creates one shared logger and forwards ad-interface messages and exceptions to the error
 * reporter it obtains at construction. Callers get it through either getInstance overload and then
 * call the log methods, which each build a report and hand it to that reporter.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class AdInterfacesLogger {
    private static volatile AdInterfacesLogger instance;
    private final ErrorReporter7 logger;

    private AdInterfacesLogger(InjectorContext injectorContext) {
        this.logger = LoggerProvider2.get(injectorContext);
    }

    public static final AdInterfacesLogger getInstance(InjectorContext injectorContext) {
        // Double-checked locking: because the field is volatile, later callers skip the lock once
        // instance is set.
        if (instance == null) {
            synchronized (AdInterfacesLogger.class) {
                ScopeGuard enter = ScopeGuard.enter(instance, injectorContext);
                // When ScopeGuard.enter returns null, nothing is built and the method returns
                // whatever instance holds, which may still be null.
                if (enter != null) {
                    try {
                        // Built from the application injector rather than from the context passed
                        // in.
                        instance = new AdInterfacesLogger(injectorContext.getApplicationInjector());
                    } finally {
                        enter.close();
                    }
                }
            }
        }
        return instance;
    }

    public static final AdInterfacesLogger getInstance(InjectorLike injector) {
        return getInstance(injector.getApplicationInjector());
    }

    /**
     * Class.toString adds a "class " prefix, so FeedbackLoader gives the category "Ad Interfaces:
     * class app.livingroom.FeedbackLoader".
     */
    public final void logClassMessage(Class<?> cls, String str) {
        logMessage(cls.toString(), str);
    }

    public final void logClassException(Class<?> cls, String str, Throwable th) {
        logException(cls.toString(), str, th);
    }

    /**
     * Both log paths prefix the category with "Ad Interfaces: " and report with frequency 100.
     */
    public final void logException(String str, String str2, Throwable th) {
        ErrorReporter7 errorReporter7 = this.logger;
        ErrorReportBuilder create = ErrorBuilder.create(StringUtil2.concat("Ad Interfaces: ", str), str2);
        create.frequency = 100;
        create.cause = th;
        errorReporter7.report(create.build());
    }

    public final void logMessage(String str, String str2) {
        ErrorReporter7 errorReporter7 = this.logger;
        ErrorReportBuilder create = ErrorBuilder.create(StringUtil2.concat("Ad Interfaces: ", str), str2);
        create.frequency = 100;
        errorReporter7.report(create.build());
    }
}
