/*
 * Keeps the app's error reports. report(ErrorReport) skips a repeat of a report-once category,
 * keeps the report in a list holding the newest 50, and writes it to the Android log with the
 * current extras appended. The category-and-arguments form sorts loose arguments into a message,
 * format arguments and a cause, builds a report from them and passes it down that same path. Every
 * named entry point further down delegates to that form. Extras are one shared key-value map that
 * each later report carries until the key is cleared.
 */
package app.livingroom;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reports the app's errors: each is written to the log with the extras set so far, and the last
 * ones are kept for whoever looks.
 */
public class ErrorReporter7 {
    /**
     * Cap on the reports list: when a 51st report arrives, the oldest is dropped first.
     */
    private static final int KEPT = 50;
    public final Map<String, String> extras = new ConcurrentHashMap<>();
    public final List<ErrorReport> reports = Collections.synchronizedList(new ArrayList<ErrorReport>());
    private final Set<String> reportedOnce = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    public void report(ErrorReport report) {
        // Set.add returns false when the category was already recorded, so only the first
        // report-once report of a category gets through. String.valueOf makes every null category
        // share the key "null".
        if (report.reportOnce && !this.reportedOnce.add(String.valueOf(report.category))) {
            return;
        }
        // The size check, removal and add must happen as one step under the list's own lock. The
        // synchronized list only locks each call by itself, so two threads could otherwise both
        // see 50 entries and both remove one.
        synchronized (this.reports) {
            if (this.reports.size() == KEPT) {
                this.reports.remove(0);
            }
            this.reports.add(report);
        }
        // The extras map is appended in its own toString form, such as "load failed
        // {screen=home}". The order of its entries is whatever the concurrent map iterates in.
        String text = this.extras.isEmpty() ? report.message : report.message + " " + this.extras;
        // A soft report is logged at WARN, any other at ERROR. If the cause is present, its stack
        // trace follows on the next line.
        Log.println(report.soft ? Log.WARN : Log.ERROR, report.category, report.cause == null ? String.valueOf(text) : text + "\n" + Log.getStackTraceString(report.cause));
    }

    /** A report from a category and a message, a format and its arguments, or a Throwable, in any order. */
    public void report(String category, Object... args) {
        String message = null;
        Throwable cause = null;
        List<Object> formatArgs = new ArrayList<>();
        // The first Throwable becomes the cause and the first CharSequence becomes the message.
        // Everything else, including later Throwables and strings, becomes a format argument. For
        // example, ("Cat", "id %d of %s", 7, "x") yields the message "id 7 of x".
        for (Object arg : args) {
            if (arg instanceof Throwable && cause == null) {
                cause = (Throwable) arg;
            } else if (arg instanceof CharSequence && message == null) {
                message = arg.toString();
            } else {
                formatArgs.add(arg);
            }
        }
        // With no message, the cause's message is used, or the text "null" when it has none. With
        // neither a message nor a cause, the message is empty.
        if (message == null) {
            message = cause != null ? String.valueOf(cause.getMessage()) : "";
        } else if (!formatArgs.isEmpty()) {
            // A message passed without format arguments is never formatted, so a literal "%" in it
            // stays as written.
            try {
                message = String.format(message, formatArgs.toArray());
            } catch (java.util.IllegalFormatException e) {
                // A mismatch such as "id %d" with "abc" throws an IllegalFormatException, and the
                // message becomes "id %d [abc]" instead of the report being lost.
                message = message + " " + formatArgs;
            }
        }
        // The builder's defaults make this report soft and not report-once, so everything arriving
        // through this path is logged at WARN.
        ErrorReportBuilder builder = new ErrorReportBuilder(category, message);
        builder.cause = cause;
        report(builder.build());
    }

    public void reportException(Throwable cause) {
        // The cause is the only argument, so the message is the cause's own message. The category
        // is the cause's simple class name, for example "IOException".
        report(cause.getClass().getSimpleName(), cause);
    }

    /** A null value drops the key: a screen passes null for an extra it has no value for. */
    public void setExtra(String key, String value) {
        if (value == null) {
            this.extras.remove(key);
        } else {
            this.extras.put(key, value);
        }
    }

    public void putCustomData(String key, String value) {
        setExtra(key, value);
    }

    public void put(String key, String value) {
        setExtra(key, value);
    }

    public void clearExtra(String key) {
        this.extras.remove(key);
    }

    /**
     * This method and every category-and-arguments method below it pass straight to
     * report(category, args). Their names therefore change neither the severity nor the sampling.
     */
    public void softReport(String category, Object... args) {
        report(category, args);
    }

    public void reportError(String category, Object... args) {
        report(category, args);
    }

    public void logError(String category, Object... args) {
        report(category, args);
    }

    public void log(String category, Object... args) {
        report(category, args);
    }

    public void logWarning(String category, Object... args) {
        report(category, args);
    }

    public void reportException(String category, Object... args) {
        report(category, args);
    }

    public void warn(String category, Object... args) {
        report(category, args);
    }

    public void reportWarning(String category, Object... args) {
        report(category, args);
    }

    public void reportSoftError(String category, Object... args) {
        report(category, args);
    }

    public void reportMessage(String category, Object... args) {
        report(category, args);
    }

    public void logException(String category, Object... args) {
        report(category, args);
    }

    public void error(String category, Object... args) {
        report(category, args);
    }

    public void reportWithException(String category, Object... args) {
        report(category, args);
    }

    public void logMessage(String category, Object... args) {
        report(category, args);
    }

    public void logSampledError(String category, Object... args) {
        report(category, args);
    }

    public void logSoftError(String category, Object... args) {
        report(category, args);
    }

    /** The app's error reporter (binding 16967). */
    public static ErrorReporter7 getInstance(InjectorLike injector) {
        // The cast throws ClassCastException if that binding resolves to some other type.
        return (ErrorReporter7) ServiceLocator.getInstance(16967, injector);
    }
}
