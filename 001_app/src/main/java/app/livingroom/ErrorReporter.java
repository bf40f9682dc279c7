package app.livingroom;

/**
 * The app's error reporter, as most callers name it; reports go the way ErrorReporter7 sends them.
 */
public class ErrorReporter extends ErrorReporter7 {
    private static volatile ErrorReporter sInstance;

    public static ErrorReporter getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ErrorReporter.class) {
                if (sInstance == null) {
                    sInstance = new LoggerProvider();
                }
            }
        }
        return sInstance;
    }

    public void report(Throwable failure) {
        reportException(failure);
    }

    public void log(Class category, String message, Throwable cause) {
        softReport(category.getSimpleName(), message, cause);
    }
}
