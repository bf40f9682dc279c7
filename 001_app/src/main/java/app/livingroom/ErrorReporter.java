package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's error reporter, as most callers name it; reports go the way ErrorReporter7 sends them.
 */
public class ErrorReporter extends ErrorReporter7 {
    private static volatile ErrorReporter sInstance;
    /** Sources of state a report can read, by name. */
    public final Map<String, NullableValueSource> blackBoxes = new ConcurrentHashMap<>();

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

    public void addBlackBox(String name, NullableValueSource source) {
        this.blackBoxes.put(name, source);
    }

    public void log(Class category, String message, Throwable cause) {
        softReport(category.getSimpleName(), message, cause);
    }
}
